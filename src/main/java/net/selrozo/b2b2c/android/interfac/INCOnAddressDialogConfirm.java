/*
 * Callback receiving the chosen province, city, area and town ids plus address text.
 */
package net.selrozo.b2b2c.android.interfac;

public interface INCOnAddressDialogConfirm {
    void onAddressDialogConfirm(int provinceId, int cityId, int areaId, int townId, String address);
}
