/*
 * Drives an on-screen KeyboardView for a licence-plate EditText, with a province layout for the
 * first character and a letter-and-digit layout after that. The constructor loads both layouts
 * from XML and looks up R.id.keyboard_view in the activity, so that view must be in the activity's
 * layout. It then attaches the listener. onKey edits text at the cursor and chooses the layout
 * from whether the field is empty, while showKeyboard and hideKeyboard only change visibility.
 */
package com.zenrotec.utility;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.zenrotec.goldedstewardtwo.R;

/**
 * 车牌号键盘：首位为省份简称，其后为字母和数字
 */
public class KeyboardUtil {
    private final EditText editText;
    private final KeyboardView keyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard letterKeyboard;

    public KeyboardUtil(Activity activity, EditText editText) {
        this.editText = editText;
        provinceKeyboard = new Keyboard(activity, R.xml.keyboard_province);
        letterKeyboard = new Keyboard(activity, R.xml.keyboard_letter);
        keyboardView = (KeyboardView) activity.findViewById(R.id.keyboard_view);
        // An empty field starts on the province layout; otherwise the letter layout is used.
        keyboardView.setKeyboard(editText.length() == 0 ? provinceKeyboard : letterKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        // The listener field's initializer runs before the constructor body, so it is already set
        // here.
        keyboardView.setOnKeyboardActionListener(listener);
    }

    private final KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // Deletes the character before the cursor. Nothing is deleted when the cursor is
                // at position 0.
                if (editable != null && start > 0) {
                    editable.delete(start - 1, start);
                }
                // Once the field is empty, the next key must be a province again, so the province
                // layout returns.
                if (editable == null || editable.length() == 0) {
                    keyboardView.setKeyboard(provinceKeyboard);
                }
            } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                // The layouts are compared by reference, toggling between the two instances held
                // by this object.
                keyboardView.setKeyboard(keyboardView.getKeyboard() == provinceKeyboard ? letterKeyboard : provinceKeyboard);
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                hideKeyboard();
            } else {
                // The key code is inserted as one character at the cursor. Math.max turns a
                // missing selection of -1 into position 0.
                editable.insert(Math.max(start, 0), Character.toString((char) primaryCode));
                // After a province is typed on the province layout, it switches to letters. For
                // example, typing into an empty field leaves one character and the letter layout.
                if (keyboardView.getKeyboard() == provinceKeyboard) {
                    keyboardView.setKeyboard(letterKeyboard);
                }
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * 不弹出系统软键盘
     */
    public void hideSoftInputMethod() {
        editText.setShowSoftInputOnFocus(false);
    }

    public void showKeyboard() {
        // The layout is chosen again on each show, because the text may have changed while the
        // keyboard was hidden.
        keyboardView.setKeyboard(editText.length() == 0 ? provinceKeyboard : letterKeyboard);
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }
}
