/*
 * Provides an edit text with up to three icons: one on the left and two alternative icons for the
 * right side. All three come from the CustomEditTextDoubleActions styleable. The field registers
 * itself as its own text watcher and focus listener. Touches reach its onTouch through a
 * TouchDispatchListener of kind 3. That method hit-tests lifting the finger over a side icon and
 * reports it through OnClickIconSelected. Text changes report the current length, and under
 * validation 1 they swap which right-hand icon is shown.
 */
package com.pe.cp.egipto.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.pe.cp.egipto.R;

public class RCSEditTextDoubleActions extends AppCompatEditText implements TextWatcher, View.OnTouchListener, View.OnFocusChangeListener {
    /**
     * Validation type that makes afterTextChanged switch the right-hand icon depending on whether
     * the text is empty.
     */
    public static final int VALIDATION_FILER_DOCUMENT=1;

    private Context context;
    /**
     * Icons read from styleable indices 0, 1 and 2; each stays null when its attribute is absent.
     */
    private Drawable drawableLeft1=null;
    private Drawable drawableRight1=null;
    private Drawable drawableRight2=null;
    private OnClickIconSelected listenerIconClick =null;
    private int validation=0;
    private OnEditTextChange listenerText=null;
    private OnEditFocusChange listenerFocus=null;

    public RCSEditTextDoubleActions(Context context) {
        super(context);
        this.context=context;
        init();
    }

    public RCSEditTextDoubleActions(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context= context;
        // The TypedArray is recycled in finally, so it is released even if reading a drawable
        // throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditTextDoubleActions);
        try{
            drawableLeft1 = a.getDrawable(0);
            drawableRight1 = a.getDrawable(1);
            drawableRight2 = a.getDrawable(2);
        }finally {
            a.recycle();
        }
        init();
    }

    public RCSEditTextDoubleActions(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context= context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditTextDoubleActions);
        try{
            drawableLeft1 = a.getDrawable(0);
            drawableRight1= a.getDrawable(1);
            drawableRight2= a.getDrawable(2);
        }finally {
            a.recycle();
        }
        init();
    }

    /**
     * Only drawableRight2 is put on screen at start. The touch listener is a TouchDispatchListener
     * of kind 3, which casts this view back and calls onTouch below.
     */
    private void init(){
        if(drawableRight2 !=null){
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight2, null);
        }
        this.setOnFocusChangeListener(this);
        this.setOnTouchListener(new TouchDispatchListener(this,3));
        this.addTextChangedListener(this);
    }

    /**
     * Acts only on ACTION_UP with a listener set. A lift counts as a left-icon tap when x is
     * within the left drawable's bounds width. It counts as a right-icon tap when x is at least
     * the view width minus the right drawable's width. Example: width 400 and a 48-wide right icon
     * means x from 352 upward. Left is tested first and wins.
     */
    private Boolean iconSelected(MotionEvent event){

        if(drawableLeft1!=null && listenerIconClick!=null && this.getCompoundDrawables()[0]!=null && event.getAction()==MotionEvent.ACTION_UP) {
            if(event.getX()<=this.getCompoundDrawables()[0].getBounds().width()) {
                listenerIconClick.onClickIconSelected(this, 0);
                return true;
            }
        }

        if(drawableRight1!=null && listenerIconClick!=null && this.getCompoundDrawables()[2]!=null && event.getAction()==MotionEvent.ACTION_UP){
            if(event.getX() >=(this.getWidth()-this.getCompoundDrawables()[2].getBounds().width())){
                listenerIconClick.onClickIconSelected(this,2);
                return true;
            }
        }

        return false;
    }

    /**
     * Only VALIDATION_FILER_DOCUMENT changes behaviour; the default 0 leaves icons untouched by
     * typing.
     */
    public void addValidation(int typeValidation){
        this.validation=typeValidation;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Passes the length of the whole current text, not the number of characters changed.
        if(this.listenerText!=null)
            this.listenerText.onFieldFillOut(charSequence.length());
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Example: typing "4" into an empty field shows drawableRight1, and deleting back to empty
        // restores drawableRight2. Each call clears the other three drawable slots.
        if(validation==RCSEditTextDoubleActions.VALIDATION_FILER_DOCUMENT && drawableRight1!=null){
            if(editable.length()>0){
                this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight1, null);
            }else{
                this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight2, null);
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A true result consumes the event, so the edit text does not also handle that lift.
        return event!=null && iconSelected(event);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Only gaining focus is reported; losing focus calls no listener.
        if(b){
            if(listenerFocus!=null){
                listenerFocus.onFieldFocus(true);
            }
        }
    }

    /**
     * Position is 0 for the left icon and 2 for the right, matching the getCompoundDrawables
     * indices.
     */
    public interface OnClickIconSelected
    {
        void onClickIconSelected(RCSEditTextDoubleActions view, int position);
    }

    public void setOnItemClickIconSelected(OnClickIconSelected listener){
        listenerIconClick=listener;
    }

    public interface OnEditTextChange
    {
        void onFieldFillOut(int textLength);
    }

    public void setOnItemEditTextChange(OnEditTextChange listener){
        listenerText=listener;
    }

    public interface OnEditFocusChange
    {
        void onFieldFocus(Boolean hasFocus);
    }

    public void setOnItemFocusChange(OnEditFocusChange listener){
        listenerFocus=listener;
    }
}
