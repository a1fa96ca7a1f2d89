/*
 * Carries the index of the chosen entry in the menu list.
 */
package net.selrozo.b2b2c.android.ui.home;

public class MenuSelectEvent {
    private int menuPosition;

    public MenuSelectEvent(int menuPosition) {
        this.menuPosition=menuPosition;
    }

    public int getMenuPosition() {
        return menuPosition;
    }
}
