/*
 * EditText that reports validity, length and focus through optional listeners, and can toggle
 * masked text through its right icon. afterTextChanged reports validity: in email mode it uses
 * EmailValidator, otherwise it checks whether the length reaches lenghtMin. onTextChanged sends
 * the current length as a string, and focus changes are forwarded as they happen. When both right
 * drawables are set, a tap on the right icon alternates between plain text with drawableRightOne
 * and PasswordTransformationMethod with drawableRightTwo.
 */
package com.pe.cp.egipto.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.emailvalidator.EmailValidator;

public class CustomEditText1 extends AppCompatEditText implements TextWatcher, View.OnTouchListener {

    public static final int VALIDATION_EMAIL = 1;
    private Integer drawableRightOne = null;
    private Integer drawableRightTwo = null;

    private Boolean isShowText = Boolean.FALSE;
    /**
     * Defaults to 0, so without setLenghtMin even empty text is reported as filled.
     */
    private int lenghtMin;
    /**
     * Only VALIDATION_EMAIL has a special meaning. Any other value falls back to the length rule.
     */
    private int validation = 0;
    private Context context;

    private OnEditAfterTextChange listenerAfterText = null;

    /* Add Listener Validate */
    public interface OnEditAfterTextChange {
        void onFieldFillOut(Boolean isFilled);
    }

    public void setOnItemEditAfterTextChange(OnEditAfterTextChange listener) {
        this.listenerAfterText = listener;
    }

    /* Add Listener Validate */
    private OnEditTextChange listenerText = null;

    public interface OnEditTextChange {
        void onFieldFillOut(String value);
    }

    public void setOnItemEditTextChange(OnEditTextChange listener) {
        this.listenerText = listener;
    }

    /* Add Listener For Focus */
    private OnEditFocusChange listenerFocus = null;

    public interface OnEditFocusChange {
        void onFieldFocus(Boolean isFocus);
    }

    public void setOnItemFocusChange(OnEditFocusChange listener) {
        this.listenerFocus = listener;
    }

    public CustomEditText1(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public CustomEditText1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The styled attributes are obtained and recycled straight away, and no attribute value is
        // read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        typedArray.recycle();
        init(context);
    }

    public CustomEditText1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        isShowText = Boolean.FALSE;
        setOnTouchListener(this::onTouch);
        setOnFocusChangeListener((v, hasFocus) -> {
            if (listenerFocus != null) listenerFocus.onFieldFocus(hasFocus);
        });

        addTextChangedListener(this);
    }

    public void setDrawableRigthOneResourceInit(int resource) {
        this.drawableRightOne = resource;
    }

    public void setDrawableRigthTwoResourceInit(int resource) {
        this.drawableRightTwo = resource;
    }

    public void setLenghtMin(int lenght) {
        this.lenghtMin = lenght;
    }

    public void addValidation(int validation) {
        this.validation = validation;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listenerText != null) {
            // Sends the length, not the text: "abc" arrives as "3".
            listenerText.onFieldFillOut(String.valueOf(s.length()));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Email mode wins over the length rule. The length rule is used only when the validation
        // mode is not email.
        if (listenerAfterText != null && validation == VALIDATION_EMAIL) {
            if (EmailValidator.isValidEmail(getText().toString())) {
                listenerAfterText.onFieldFillOut(Boolean.TRUE);
            } else {
                listenerAfterText.onFieldFillOut(Boolean.FALSE);
            }
        } else if (listenerAfterText != null) {
            if (editable.length() >= lenghtMin) {
                listenerAfterText.onFieldFillOut(Boolean.TRUE);
            } else {
                listenerAfterText.onFieldFillOut(Boolean.FALSE);
            }
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (drawableRightOne != null && drawableRightTwo != null) {
            // The toggle starts from the masked state, so the first tap on the icon reveals the
            // text.
            if (!isShowText) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 is the right compound drawable
                    if (event.getX() >= (getWidth() - getCompoundDrawables()[2].getBounds().width())) {
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRightOne, 0);
                        // The cursor is put at the end again after the transformation is swapped,
                        // so it stays after the last character.
                        setSelection(getText().length());
                        setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        requestFocus(getText().length());
                        setSelection(getText().length());
                        isShowText = Boolean.TRUE;
                        return true;
                    }
                }
            } else {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() >= (getWidth() - getCompoundDrawables()[2].getBounds().width())) {
                        // Switches back to masking, shows drawableRightTwo and consumes the tap so
                        // it is not handled as a normal touch.
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRightTwo, 0);
                        setTransformationMethod(PasswordTransformationMethod.getInstance());
                        requestFocus(getText().length());
                        setSelection(getText().length());
                        isShowText = Boolean.FALSE;
                        return true;
                    }
                }
            }
        }
        // Touches outside the icon, or with one right drawable missing, keep the default EditText
        // behaviour.
        return false;
    }
}
