/*
 * AutoCompleteTextView that reports filled/empty state, debounces typing and can swap right-side
 * icons. When both right drawables are set, non-empty text shows drawableRightTwo and sets
 * closeOn. A tap on that icon then clears the text, restores drawableRightOne and calls
 * listenerDrawable. Text changes reach listener through afterTextChanged, unless one notification
 * is suppressed with isBlockCall. Registering listenerPart creates a Handler so that onReadText
 * fires once, 300 ms after the last edit.
 */
package com.pe.cp.egipto.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.pe.cp.egipto.R;

public class CustomAutoCompleteTextView1 extends AppCompatAutoCompleteTextView implements View.OnTouchListener, TextWatcher {

    private Integer drawableRightOne = null;
    private Integer drawableRightTwo = null;
    private Integer drawableLeftOne = null;
    private Context context;
    /**
     * One-shot flag: afterTextChanged resets it to false after every change. Setting it to true
     * just before changing the text therefore suppresses the listener call for that single change
     * only.
     */
    private Boolean isBlockCall = Boolean.FALSE;

    private OnAutoCompleteChange listener = null;

    /* Add Listener For Spinners */
    public interface OnAutoCompleteChange {
        void onFieldFillOut(Boolean isFilled);
    }

    public void setOnItemAutoCompleteChange(OnAutoCompleteChange listener) {
        this.listener = listener;
    }

    /* Add Listener For Part Text */
    private OnAutoCompletePartChange listenerPart = null;

    public interface OnAutoCompletePartChange {
        void onReadText();
    }

    /**
     * The handler exists only while a part listener is set. Clearing the listener drops any
     * pending trigger so onReadText cannot fire afterwards.
     */
    public void setOnItemAutoCompletePartChange(OnAutoCompletePartChange listenerPart) {
        this.listenerPart = listenerPart;
        if (this.listenerPart != null) {
            setupHandler();
        } else {
            if (handler != null) {
                handler.removeMessages(TRIGGER_AUTO_COMPLETE);
            }
            handler = null;
        }
    }

    /* Add Listener For Drawable Text */
    private OnItemDrawableChange listenerDrawable = null;

    public interface OnItemDrawableChange {
        void onChangeDrawable();
    }

    public void setOnItemDrawableChange(OnItemDrawableChange listenerDrawable) {
        this.listenerDrawable = listenerDrawable;
    }

    /**
     * True only while the text is non-empty and drawableRightTwo is shown. onTouch clears the text
     * only in this state.
     */
    private Boolean closeOn;

    // Part Text
    private static final int TRIGGER_AUTO_COMPLETE = 100;
    private static final long AUTO_COMPLETE_DELAY = 300;
    private Handler handler = null;

    public CustomAutoCompleteTextView1(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CustomAutoCompleteTextView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The styled attributes are obtained and recycled straight away, and no attribute value is
        // read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomAutoCompleteTextView);
        typedArray.recycle();
        init();
    }

    public CustomAutoCompleteTextView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomAutoCompleteTextView);
        typedArray.recycle();
        init();
    }

    private void init() {
        closeOn = Boolean.FALSE;
        // A View holds a single OnTouchListener, so a listener set later from outside replaces
        // this one and turns off the tap-to-clear behaviour.
        setOnTouchListener(this::onTouch);
        addTextChangedListener(this);
    }

    public void setIsBlockCall(Boolean isBlockCall){
        this.isBlockCall = isBlockCall;
    }

    public void setDrawableRigthOneResourceInit(Integer resource) {
        this.drawableRightOne = resource;
    }

    public void setDrawableRigthTwoResourceInit(Integer resource) {
        this.drawableRightTwo = resource;
    }

    public void setDrawableLeftOneResourceInit(Integer resource) {
        this.drawableLeftOne = resource;
    }

    private void setupHandler() {
        // The Handler is bound to the Looper of the thread calling the setter. Returning false
        // lets Handler.handleMessage run as well.
        handler = new Handler(msg -> {
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                listenerPart.onReadText();
            }
            return false;
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listenerPart != null) {
            if (handler != null) {
                // Debounce: each edit cancels the pending trigger and schedules a new one. Typing
                // "a", "ab" and "abc" within 300 ms of each other yields a single onReadText, 300
                // ms after "abc".
                handler.removeMessages(TRIGGER_AUTO_COMPLETE);
                handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Icons change only when both right drawables were supplied; otherwise only the listener
        // logic below runs.
        if (drawableRightOne != null && drawableRightTwo != null) {
            if (editable.length() > 0) {
                if (drawableLeftOne != null) {
                    setCompoundDrawablesWithIntrinsicBounds(drawableLeftOne, 0, drawableRightTwo, 0);
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRightTwo, 0);
                }
                closeOn = Boolean.TRUE;
            } else {
                // With a left drawable, empty text shows only the left icon and no right icon at
                // all.
                if (drawableLeftOne != null) {
                    setCompoundDrawablesWithIntrinsicBounds(drawableLeftOne, 0, 0, 0);
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRightOne, 0);
                }
                closeOn = Boolean.FALSE;
            }
        }

        // Non-empty text reports TRUE and empty text reports FALSE, including the empty text left
        // by the tap-to-clear path.
        if(listener != null && !isBlockCall)
        {
            if(editable.length() == 0)
            {
                listener.onFieldFillOut(Boolean.FALSE);
            }
            else
            {
                listener.onFieldFillOut(Boolean.TRUE);
            }
        }

        isBlockCall = Boolean.FALSE;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (drawableRightOne != null && drawableRightTwo != null) {
            if (closeOn) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 is the right compound drawable
                    if (event.getX() >= (getWidth() - getCompoundDrawables()[2].getBounds().width())) {
                        // setText("") itself runs afterTextChanged, which already resets the icons
                        // and notifies listener. The drawables are then set again here.
                        setText("");
                        if (drawableLeftOne != null) {
                            setCompoundDrawablesWithIntrinsicBounds(drawableLeftOne, 0, 0, 0);
                        } else {
                            setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRightOne, 0);
                        }
                        closeOn = Boolean.FALSE;

                        if (listenerDrawable != null) {
                            listenerDrawable.onChangeDrawable();
                        }

                        // Consuming the ACTION_UP keeps the widget from also treating the icon tap
                        // as a normal touch.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public interface OnSpinnerClick {
        void onItemClear(int position);
    }

}
