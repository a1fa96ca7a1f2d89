/*
 * Wraps member details. The outer object holds a DatasBean, which holds a member info part and a
 * real-name authentication part. MemberInfoBean carries the mobile binding state, the plain and
 * encrypted mobile, and whether a payment password exists. MemberRealNameAuth carries the
 * authentication state, the encrypted name and id number, and the member name. Reading any value
 * goes through getDatas() and then the part's getter, and each step can return null.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 会员详情
 */
public class MemberDetail {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private MemberInfoBean memberInfo;
        private MemberRealNameAuth memberRealNameAuth;

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public MemberRealNameAuth getMemberRealNameAuth() {
            return memberRealNameAuth;
        }

        public static class MemberInfoBean {
            /**
             * Ints default to 0, so an unfilled object reads as unbound.
             */
            private int mobileIsBind; //0未绑定 1已绑定
            private String mobileEncrypt;
            private String mobile;
            /**
             * An int flag rather than a boolean; it reads 0 if never filled.
             */
            private int payPwdIsExist;

            public int getMobileIsBind() {
                return mobileIsBind;
            }

            public String getMobileEncrypt() {
                return mobileEncrypt;
            }

            public String getMobile() {
                return mobile;
            }

            public int getPayPwdIsExist() {
                return payPwdIsExist;
            }
        }

        public static class MemberRealNameAuth {
            /**
             * The default 0 is none of the listed states, so checks on this field must treat 0
             * separately.
             */
            private int authState; //10审核中 20未通过 30已认证 90解绑
            /**
             * Holds encrypted text only; this class neither encrypts nor decrypts it.
             */
            private String authRealNameEncrypt;
            private String idCartNumberEncrypt;
            private String memberName;

            public int getAuthState() {
                return authState;
            }

            public String getAuthRealNameEncrypt() {
                return authRealNameEncrypt;
            }

            public String getIdCartNumberEncrypt() {
                return idCartNumberEncrypt;
            }

            public String getMemberName() {
                return memberName;
            }
        }
    }
}
