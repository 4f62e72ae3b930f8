/*
 * Four option hooks that BottomSheetHelper's button listeners call once the sheet is dismissed.
 */
package e.q.a.dialog;

public interface BottomSheetCallback {
    void onOption1();

    void onOption2();

    void onOption3();

    void onOption4();
}
