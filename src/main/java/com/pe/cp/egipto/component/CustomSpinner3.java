/*
 * Shows a list in a drop-down where the first entry is a placeholder. For position 0, the closed
 * spinner always shows initText, and choosing position 0 counts as no choice.
 * processItemOnResponse copies incoming data into linkedList and builds an ArrayAdapter whose rows
 * read mSelectedIndex, context and initText through the static accessors. onItemSelected keeps
 * mSelectedIndex in step with the selection and reports it to OnSpinnerSelect. performClick keeps
 * the popup closed, reporting through OnSpinnerMessageError, until linkedList holds more than the
 * placeholder.
 */
package com.pe.cp.egipto.component;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;

import java.util.ArrayList;
import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

public class CustomSpinner3<T> extends AppCompatSpinner implements AdapterView.OnItemSelectedListener{

    private String initText;
    private int layoutResource;
    /**
     * Position last chosen by the user, where 0 means the placeholder is showing. The drop-down
     * rows read it to decide whether to hide the placeholder and which row to colour.
     */
    private int mSelectedIndex = 0;
    private int minSelectedIndex = 0;
    /**
     * Copy of the last list given to processItemOnResponse, whose size performClick tests. It
     * stays null until that method runs, and calling setDefaultSpinnerAdapter directly does not
     * update it.
     */
    private LinkedList<T> linkedList;
    private Context context;
    private OnSpinnerSelect listenerSelect = null;
    private OnSpinnerClick listenerClick = null;
    private OnSpinnerMessageError listenerMessageError  = null;

    public CustomSpinner3(@NonNull Context context) {
        super(context);
        this.context = context;
        init(this.context);
    }

    public CustomSpinner3(@NonNull Context context, int mode) {
        super(context, mode);
        this.context = context;
        init(this.context);
    }

    public CustomSpinner3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray aux = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        aux.recycle();

        init(this.context);
    }

    public CustomSpinner3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray aux = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        aux.recycle();

        init(this.context);
    }

    public CustomSpinner3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        TypedArray aux = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        aux.recycle();

        init(this.context);
    }

    public CustomSpinner3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes, @Nullable Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, defStyleRes, popupTheme);
        this.context = context;
        TypedArray aux = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        aux.recycle();

        init(this.context);
    }

    private String fontString;
    /**
     * Applies the defaults every constructor shares and registers this view as its own selection
     * listener, so onItemSelected below receives every change.
     */
    private void init(Context context){
        this.layoutResource = R.layout.simple_spinner_dropdown_item;
        // Placeholder text comes from a string resource through Pacasmayo's context. setInitText
        // can replace it at any time, because getView reads it each time the closed view is drawn.
        this.initText = Pacasmayo.getContext().getResources().getString(R.string.common_text_default);
        this.setOnItemSelectedListener(this);
    }

    /**
     * Hides the soft keyboard from this view's window before the popup opens. Any exception is
     * passed to AppHelpers.recordError instead of propagating, so the click still goes through.
     */
    public void closeKeyboard(){
        try{
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }catch (Exception e){
            com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "CustomSpinner3", e);
        }
    }

    @Override
    public Object getItemAtPosition(int position) {
        return super.getItemAtPosition(position);
    }

    @Override
    public long getSelectedItemId() {
        return super.getSelectedItemId();
    }

    @Override
    public Object getSelectedItem() {
        return super.getSelectedItem();
    }

    @Override
    public int getSelectedItemPosition() {
        return super.getSelectedItemPosition();
    }

    @Override
    public void setSelection(int position, boolean animate) {
        super.setSelection(position, animate);
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any position above 0 is a real choice, which is stored and reported as (TRUE, position).
        // Example: with items [placeholder, A, B], tapping B sets mSelectedIndex to 2 and the
        // listener gets (TRUE, 2).
        if(position > 0){
            this.mSelectedIndex = position;
            if(this.listenerSelect != null){
                this.listenerSelect.onItemWasSelected(Boolean.TRUE, position);
            }
        }else{
            // Position 0 resets to the placeholder state and reports (FALSE, 0). The displayed
            // view is then tinted grey_10 so it reads as a hint.
            this.mSelectedIndex = 0;
            if(this.listenerSelect != null){
                this.listenerSelect.onItemWasSelected(Boolean.FALSE, 0);
            }
            this.setSelection(0, false);
            ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(this.context, R.color.grey_10));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Toast.makeText(getContext(), R.string.common_general_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static accessors let the anonymous adapter below read this spinner's private state through
     * CustomSpinner3.this.
     */
    public static Context getContextOf(CustomSpinner3 customSpinner3){
        return customSpinner3.context;
    }

    public static String getInitText(CustomSpinner3 customSpinner3){
        return customSpinner3.initText;
    }

    public static int getSelectedIndex(CustomSpinner3 customSpinner3){
        return customSpinner3.mSelectedIndex;
    }

    @Override
    public boolean performClick() {

        // With a null list, an empty list or a single entry there is only the placeholder to pick,
        // so the popup stays closed and false is returned. Example: a one-item list triggers
        // onShowMessageError, while a two-item list opens normally.
        if(this.linkedList == null || this.linkedList.isEmpty()|| this.linkedList.size() == 1){
            if(this.listenerMessageError != null){
                this.listenerMessageError.onShowMessageError();
            }
            return false;
        }else{
            // The click listener is told the popup is opening before the keyboard is closed and
            // the superclass shows the drop-down.
            if(this.listenerClick != null){
                this.listenerClick.onItemWasClicked(Boolean.TRUE);
            }
            this.closeKeyboard();
            return super.performClick();
        }
    }

    /**
     * Always replaces linkedList with a fresh copy, so later edits to the caller's list reach
     * neither the adapter nor the size check in performClick. Null or empty input yields an empty
     * adapter.
     */
    public void processItemOnResponse(ArrayList<T> list){
        this.linkedList = new LinkedList<>();

        if(list == null || list.isEmpty()){
        }else{
            this.linkedList.addAll(list);
        }
        this.setDefaultSpinnerAdapter(linkedList);
    }

    /**
     * Builds the adapter over the given list, with row styling that depends on mSelectedIndex at
     * the moment each row is drawn. Returns without changing anything if context is null.
     */
    public void setDefaultSpinnerAdapter(@NonNull LinkedList<T> linkedList){
        if(context == null){
            return;
        }
        ArrayAdapter<T> adapter = new ArrayAdapter<T>(context, layoutResource, linkedList){
            @Override
            public View getDropDownView(int position, View convertView, @NotNull ViewGroup parent) {
                TextView v = null;

                // The placeholder entry is hidden from the list while nothing is selected
                if(position == 0 && CustomSpinner3.getSelectedIndex(CustomSpinner3.this) == 0){
                    TextView textView = new TextView(getContext());
                    textView.setVisibility(View.GONE);
                    textView.setHeight(0);
                    v = textView;
                }else{
                    // Position 0 also reaches this branch once a real item is chosen, so the
                    // placeholder then shows in the list and picking it clears the choice. Passing
                    // null instead of convertView always inflates a new row, so a recycled
                    // zero-height placeholder view is never reused for a real entry.
                    v = (TextView) super.getDropDownView(position, null, parent);
                    // Every visible row starts grey_90, and only the row equal to mSelectedIndex
                    // turns purple_500. Colours are therefore recomputed on each draw.
                    v.setTextColor(ContextCompat.getColor(CustomSpinner3.getContextOf(CustomSpinner3.this), R.color.grey_90));
                    if(position == CustomSpinner3.getSelectedIndex(CustomSpinner3.this)){
                        v.setTextColor(ContextCompat.getColor(CustomSpinner3.getContextOf(CustomSpinner3.this), R.color.purple_500));
                    }
                }

                // The list's scroll bar is enabled again each time a row is built.
                parent.setVerticalScrollBarEnabled(true);
                return v;
            }

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView, parent);

                // The closed view at position 0 shows initText in place of the item's own text.
                // Other positions show the item's toString text, as ArrayAdapter does.
                if(position == 0){
                    v.setText(CustomSpinner3.getInitText(CustomSpinner3.this));
                }

                return v;
            }
        };
        // Drop-down rows get a separate resource only when layoutResource equals the platform's
        // simple_spinner_dropdown_item. Otherwise ArrayAdapter uses the constructor's layout for
        // them as well.
        if(this.layoutResource == android.R.layout.simple_spinner_dropdown_item){
            adapter.setDropDownViewResource(this.layoutResource);
        }
        this.setAdapter(adapter);
    }

    /**
     * Receives (TRUE, position) for a real choice and (FALSE, 0) when the placeholder is selected.
     */
    public interface OnSpinnerSelect{
        void onItemWasSelected(Boolean isSelected, Integer position);
    }

    public interface OnSpinnerClick{
        void onItemWasClicked(Boolean isOpen);
    }

    public interface OnSpinnerMessageError {
        void onShowMessageError();
    }

    public void setOnItemSpinnerClick(OnSpinnerClick onItemSpinnerClick){
        this.listenerClick = onItemSpinnerClick;
    }

    public void setOnItemSelect(OnSpinnerSelect onItemSelect){
        this.listenerSelect = onItemSelect;
    }

    public void setOnSpinnerMessageError(OnSpinnerMessageError onSpinnerMessageError){
        this.listenerMessageError = onSpinnerMessageError;
    }

    public void setInitText(String initText){
        this.initText = initText;
    }

    /**
     * Read only when setDefaultSpinnerAdapter builds an adapter, so a change takes effect on the
     * next processItemOnResponse call.
     */
    public void setLayoutResource(int layoutResource){
        this.layoutResource = layoutResource;
    }

    public void setMinSelectedIndex(int minSelectedIndex){
        this.minSelectedIndex = minSelectedIndex;
    }

}
