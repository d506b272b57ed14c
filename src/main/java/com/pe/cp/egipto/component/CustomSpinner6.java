/*
 * Drop-down spinner whose first entry stands for no choice, is never listed, and whose chosen row
 * is highlighted when the list opens. onItemSelected records the position in mSelectedIndex,
 * styles the displayed view, and reports to OnSpinnerSelect. The anonymous adapter built by
 * setDefaultSpinnerAdapter reads that index through getSelectedIndex each time a row is drawn.
 * Everything in onItemSelected depends on a listener, so setOnItemSelect must be called before
 * selections are tracked or highlighted.
 */
package com.pe.cp.egipto.component;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.pe.cp.egipto.R;

import java.util.ArrayList;
import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

public class CustomSpinner6<T> extends AppCompatSpinner implements AdapterView.OnItemSelectedListener {

    private int layoutResource;
    /**
     * Last position chosen by the user, with 0 for the placeholder. getDropDownView compares each
     * row against it to pick the highlight colour.
     */
    private int mSelectedIndex = 0;
    private Context context;
    private OnSpinnerSelect listenerSelect = null;

    public CustomSpinner6(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CustomSpinner6(@NonNull Context context, int mode) {
        super(context, mode);
        this.context = context;
        init();
    }

    public CustomSpinner6(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray aux = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        aux.recycle();

        init();
    }

    public CustomSpinner6(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray aux = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        aux.recycle();

        init();
    }

    public CustomSpinner6(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        TypedArray aux = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        aux.recycle();

        init();
    }

    public CustomSpinner6(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes, @Nullable Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, defStyleRes, popupTheme);
        this.context = context;
        TypedArray aux = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        aux.recycle();

        init();
    }

    private void init(){
        // Starts from the app's own simple_spinner_dropdown_item resource, and setLayoutResource
        // replaces it before the next adapter is built. Also registers this view as its own
        // selection listener.
        layoutResource = R.layout.simple_spinner_dropdown_item;

        this.setOnItemSelectedListener(this);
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
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // With no listener, mSelectedIndex is never updated, so it stays 0 and no drop-down row is
        // highlighted.
        if(this.listenerSelect == null){
            return;
        }

        // A real choice is stored and shown as normal bold grey_90 text at size 14 before being
        // reported. Example: with items [placeholder, A, B], choosing A sets mSelectedIndex to 1
        // and reports (TRUE, 1).
        if(position > 0){
            this.mSelectedIndex = position;
            ((TextView) parent.getChildAt(0)).setTypeface(ResourcesCompat.getFont(this.context, R.font.open_sans_bold));
            ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(this.context, R.color.grey_90));
            ((TextView) parent.getChildAt(0)).setTextSize(14);
            this.listenerSelect.onItemWasSelected(Boolean.TRUE, position);
        }else{
            // The placeholder resets mSelectedIndex and reports (FALSE, -1) rather than 0.
            this.mSelectedIndex = 0;
            this.listenerSelect.onItemWasSelected(Boolean.FALSE, -1);
            // Re-applies position 0 without animation, then restyles the displayed child as a bold
            // grey_10 hint sized 14 scaled pixels.
            this.setSelection(0, false);
            ((TextView) parent.getChildAt(0)).setTypeface(ResourcesCompat.getFont(this.context, R.font.open_sans_bold));
            ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(this.context, R.color.grey_10));
            ((TextView) parent.getChildAt(0)).setTextSize(14);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Shows a general error as a short toast when the selection is lost.
        Toast.makeText(getContext(), R.string.common_general_error, Toast.LENGTH_SHORT).show();
    }

    public interface OnSpinnerSelect{
        void onItemWasSelected(Boolean isSelected, Integer position);
    }

    /**
     * Copies the list into a new LinkedList, so later edits to the caller's list do not reach the
     * adapter. Null or empty input gives an empty spinner.
     */
    public void processItemOnResponse(ArrayList<T> list){
        LinkedList<T> linkedList = new LinkedList<>();

        if(list == null || list.isEmpty()){
        }else{
            linkedList.addAll(list);
        }
        setDefaultSpinnerAdapter(linkedList);
    }

    /**
     * Builds the adapter, whose rows are styled from mSelectedIndex at draw time, and returns
     * without changes if context is null.
     */
    public void setDefaultSpinnerAdapter(@NonNull LinkedList<T> linkedList){
        if(context == null){
            return;
        }
        ArrayAdapter<T> adapter = new ArrayAdapter<T>(context, layoutResource, linkedList){
            @Override
            public View getDropDownView(int position, View convertView, @NotNull ViewGroup parent) {
                TextView v = null;

                // The placeholder entry is never shown; the selected entry is highlighted
                if(position == 0){
                    TextView textView = new TextView(getContext());
                    textView.setVisibility(View.GONE);
                    textView.setHeight(0);
                    v = textView;
                }else{
                    // Passing null instead of convertView always inflates a new row, so a recycled
                    // zero-height placeholder view is never reused for a real entry.
                    v = (TextView) super.getDropDownView(position, null, parent);
                    // Every row is reset to grey_90 before the match test, so only one row is
                    // purple_500. Example: with mSelectedIndex 2, row 2 is purple and row 1 is
                    // grey.
                    v.setTextColor(ContextCompat.getColor(getContextOf(CustomSpinner6.this), R.color.grey_90));
                    if(position == getSelectedIndex(CustomSpinner6.this)){
                        v.setTextColor(ContextCompat.getColor(getContextOf(CustomSpinner6.this), R.color.purple_500));
                    }
                }

                // The list's scroll bar is enabled again each time a row is built.
                parent.setVerticalScrollBarEnabled(true);
                return v;
            }

        };
        // A separate drop-down resource is set only when layoutResource equals the platform's
        // simple_spinner_dropdown_item. Otherwise ArrayAdapter uses the constructor's layout for
        // drop-down rows too.
        if(this.layoutResource == android.R.layout.simple_spinner_dropdown_item){
            adapter.setDropDownViewResource(this.layoutResource);
        }
        this.setAdapter(adapter);
    }

    /**
     * Static accessors let the anonymous adapter read this spinner's private context and selection
     * through CustomSpinner6.this.
     */
    public static Context getContextOf(CustomSpinner6 customSpinner6){
        return customSpinner6.context;
    }

    public static int getSelectedIndex(CustomSpinner6 customSpinner6){
        return customSpinner6.mSelectedIndex;
    }


    public void setOnItemSelect(OnSpinnerSelect onItemSelect){
        this.listenerSelect = onItemSelect;
    }

    public void setLayoutResource(int layoutResource){
        this.layoutResource = layoutResource;
    }

}
