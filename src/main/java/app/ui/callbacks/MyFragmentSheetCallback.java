/*
 * Turns the bottom sheet's options into gender codes for MyFragment.setGender: option1 sets "2",
 * option3 sets "0" and option4 sets "1", while option2 changes nothing. The BottomSheetHelper
 * listeners decide which button fires which option.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.MyFragment;

import e.q.a.dialog.BottomSheetCallback;

public class MyFragmentSheetCallback implements BottomSheetCallback {
    public final MyFragment fragment;

    public MyFragmentSheetCallback(final MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOption1() {
        this.fragment.setGender("2");
    }

    @Override
    public void onOption2() {
    }

    @Override
    public void onOption3() {
        this.fragment.setGender("0");
    }

    @Override
    public void onOption4() {
        this.fragment.setGender("1");
    }
}
