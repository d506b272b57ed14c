/*
 * An EditText that swaps its compound drawables between an idle icon and a "clear" icon as text
 * appears and disappears. It checks the text against one chosen validation mode after each change
 * and reports to optional listeners. afterTextChanged does most of the work: it updates the icons
 * and closeOn, applies the hour, minute or number-point rule, and then calls listenerAfterText
 * according to the mode and the one-shot isBlockCall flag. onTouch reads closeOn to clear the
 * field when the right icon is tapped, and onFocusChange pads one-digit hour or minute values when
 * focus leaves.
 */
package com.pe.cp.egipto.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.pe.cp.egipto.R;

@SuppressLint("AppCompatCustomView")
public class CustomEditText2 extends AppCompatEditText implements TextWatcher, View.OnTouchListener, View.OnFocusChangeListener {

    private Context context;
    /**
     * closeOn is true while the "clear" drawable (drawableRightTwo) is showing. isBlockCall skips
     * one listener callback in date-history or RUC mode and then resets itself.
     */
    private Boolean closeOn,isBlockCall = false;
    /**
     * Drawable resource ids, where null means not set. drawableRightOne is the idle right icon and
     * drawableRightTwo is shown while the text is non-empty.
     */
    private Integer drawableRightOne = null, drawableRightTwo = null, drawableLeftOne = null;
    /**
     * 0 means no validation; any other value is one of the VALIDATION_ constants below.
     */
    private int validation = 0;

    public static final int VALIDATION_HOUR = 1;
    public static final int VALIDATION_MINUTE = 2;
    public static final int VALIDATION_NUMBER_POINT = 3;
    public static final int VALIDATION_RUC = 4;
    public static final int VALIDATION_DATE_HISTORY = 5;

    private OnEditAfterTextChange listenerAfterText = null;
    private OnEditTextChange listenerText = null;
    private OnEditFocusChange listenerFocus = null;


    public CustomEditText2(Context context) {
        super(context);
        this.context=context;
        init(context);
    }

    public CustomEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        array.recycle();

        init(context);
    }

    public CustomEditText2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        a.recycle();

        init(context);
    }

    /**
     * Every constructor calls this. It registers the view as its own focus listener and text
     * watcher, so the callbacks below drive all the behaviour.
     */
    private void init(Context ctx) {
        this.closeOn = false;
        this.setOnFocusChangeListener(this);
        this.setOnTouchListener(new TouchDispatchListener(this, 2));
        this.addTextChangedListener(this);
    }

    /**
     * Only one mode is kept at a time, so a later call replaces the earlier one.
     */
    public void addValidation(int validation){
        this.validation = validation;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Icons swap only when both right drawables are set. If either is missing, the drawables
        // stay as they are and closeOn is not touched here.
        if (this.drawableRightOne != null && this.drawableRightTwo != null) {
            if (s.length() > 0) {
                if(drawableLeftOne != null){
                    this.setCompoundDrawablesWithIntrinsicBounds(drawableLeftOne, 0, drawableRightTwo, 0);
                }else {
                    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRightTwo, 0);
                }
                this.closeOn = true;
            } else {
                if(drawableLeftOne != null){
                    this.setCompoundDrawablesWithIntrinsicBounds(drawableLeftOne, 0, 0, 0);
                }else {
                    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRightOne, 0);
                }
                this.closeOn = false;
            }
        }

        if(validation == VALIDATION_HOUR){
            // For example, "24" is cleared and "23" is kept. Integer.parseInt throws
            // NumberFormatException on text such as "1a", and nothing here catches it. setText("")
            // calls this method again with empty text, which passes the check.
            if(!s.toString().isEmpty() && Integer.parseInt(s.toString()) > 23){
                this.setText("");
            }
        }
        if(validation == VALIDATION_MINUTE){
            // Same rule for minutes: "60" is cleared and "59" is kept.
            if(!s.toString().isEmpty() && Integer.parseInt(s.toString()) > 59){
                this.setText("");
            }
        }
        if(!s.toString().isEmpty() && validation == VALIDATION_NUMBER_POINT){
            // With no decimal point, a fifth character is cut off: "12345" becomes "1234". The
            // nested call made by setText sees 4 characters, so it does not trim again.
            if(!s.toString().contains(".") && s.toString().length() == 5){
                this.setText(getText().toString().substring(0,4));
                requestFocus(getText().length());
                // setText moves the cursor to the start, so it is put back at the end and typing
                // can continue.
                this.setSelection(this.getText().length());
            }
        }

        // A setText call above runs this method again first, so the listener can be called for
        // that inner change as well as for this one.
        if(listenerAfterText != null){
            switch (validation) {
                case VALIDATION_DATE_HISTORY:
                        if (!isBlockCall){
                            listenerAfterText.onFieldFillOut(true);
                        }else {
                            isBlockCall = false;
                        }
                    break;
                case VALIDATION_RUC:
                        if (!isBlockCall){
                            // RUC counts as complete only at exactly 11 characters; 10 or 12
                            // reports false.
                            if (s.length() == 11) {
                                listenerAfterText.onFieldFillOut(true);
                            }else {
                                listenerAfterText.onFieldFillOut(false);
                            }
                        }else {
                            isBlockCall = false;
                        }
                    break;
                default:
                    // Mode 0 and the hour, minute and number-point modes report true on every
                    // change.
                    listenerAfterText.onFieldFillOut(true);
            }


        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){
            // When focus leaves, a single character is zero-padded: "7" becomes "07". The setText
            // call runs afterTextChanged, where "07" parses to 7 and passes the range check.
            if (validation == VALIDATION_HOUR || validation == VALIDATION_MINUTE) {
                if (this.getText().toString().length() == 1) {
                    setText("0" + this.getText().toString());
                }
            }
        }
        if(hasFocus){
            // Only gaining focus is reported; losing focus never reaches listenerFocus.
            if(listenerFocus != null){
                listenerFocus.onFieldFocus(true);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(listenerText != null){
            // The length is sent as a decimal string, so three characters give "3".
            listenerText.onFieldFillOut(String.valueOf(s.length()));
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only a finger lift while the clear icon is showing can clear the field.
        if (this.drawableRightOne != null && this.drawableRightTwo != null && closeOn && event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 is the right compound drawable
            if (event.getX() >= (this.getWidth() - this.getCompoundDrawables()[2].getBounds().width())) {
                // Clearing the text already runs afterTextChanged, which resets the icons and
                // closeOn. The lines that follow set the same state directly.
                this.setText("");
                if(drawableLeftOne != null){
                    this.setCompoundDrawablesWithIntrinsicBounds(drawableLeftOne, 0, 0, 0);
                }else {
                    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, this.drawableRightOne, 0);
                }
                this.clearFocus();
                // After a clear, the field stays non-focusable with no input type. Nothing in this
                // class turns these back on.
                this.setFocusable(false);
                this.setInputType(InputType.TYPE_NULL);
                this.closeOn = false;
                // Returning true consumes the touch, so a tap on the icon does not also move the
                // cursor.
                return true;
            }
        }
        return false;
    }

    /**
     * The three drawable setters only store ids. The visible icons change on the next text change.
     */
    public void setDrawableLeftOneResourceInit(int drawableLeftOne) {
        this.drawableLeftOne = drawableLeftOne;
    }

    public void setDrawableRigthOneResourceInit(int drawableRightOne) {
        this.drawableRightOne = drawableRightOne;
    }

    public void setDrawableRigthTwoResourceInit(int drawableRightTwo) {
        this.drawableRightTwo = drawableRightTwo;
    }

    public void setOnItemEditAfterTextChange(OnEditAfterTextChange listener) {
        this.listenerAfterText = listener;
    }

    public void setOnItemEditTextChange(OnEditTextChange listener) {
        this.listenerText = listener;
    }

    public void setOnItemFocusChange(OnEditFocusChange listener) {
        this.listenerFocus = listener;
    }

    /**
     * The flag is consumed only by afterTextChanged in date-history or RUC mode. In other modes it
     * stays set.
     */
    public void setIsBlockCall(Boolean isBlockCall) {
        this.isBlockCall = isBlockCall;
    }

    public interface OnEditAfterTextChange {
        /**
         * Called after validate field
         */
        void onFieldFillOut(Boolean isComplete);
    }

    public interface OnEditTextChange {
        /**
         * Called when the text changes, with its length
         */
        void onFieldFillOut(String sLength);
    }
    public interface OnEditFocusChange {
        /**
         * Called after change focus
         */
        void onFieldFocus(Boolean hasFocus);
    }
}
