// Stand-in for the B4A runtime's EditTextWrapper, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/** EditText wrapper: raises <event>_textchanged(old, new) and <event>_enterpressed. */
public class EditTextWrapper extends TextViewWrapper<EditText> {
    public static final int INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER;

    @Override
    protected EditText createView(Context context) {
        return new EditText(context);
    }

    @Override
    protected void initEvents(final BA ba, String eventName) {
        final String changed = eventName + "_textchanged", enter = eventName + "_enterpressed";
        final EditText et = getObject();
        et.addTextChangedListener(new TextWatcher() {
            private String old = "";

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                old = s.toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Views re-set their own text (setSingleLine does); only a real change is an event.
            public void afterTextChanged(Editable s) {
                if (!old.equals(s.toString())) ba.raiseEvent(et, changed, old, s.toString());
            }
        });
        // Returning false keeps the default action (the Done action closes the keyboard).
        et.setOnEditorActionListener((v, actionId, event) -> {
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
                ba.raiseEvent(et, enter);
            return false;
        });
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }

    public void setForceDoneButton(boolean force) {
        getObject().setImeOptions(force ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED);
    }
}
