// Stand-in for the Tencent Open SDK's com.tencent.tauth.Tencent, which can't be had here; the code
// only declares a field of this type.
package com.tencent.tauth;

public class Tencent {
}
