/*
 * Drop-down spinner whose first entry stands for no choice and never appears in the open list, so
 * only real items can be picked there. processItemOnResponse copies the data into an ArrayAdapter
 * that swaps row 0 for an empty zero-height view. onItemSelected reports each change to
 * OnSpinnerSelect. Choosing position 0 reports (false, -1) and restyles the displayed view as a
 * bold grey_10 hint at size 14, but reporting and restyling run only once a listener has been set.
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

public class CustomSpinner5<T> extends AppCompatSpinner implements AdapterView.OnItemSelectedListener {

    private int layoutResource;
    private Context context;
    private OnSpinnerSelect listenerSelect = null;

    public CustomSpinner5(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CustomSpinner5(@NonNull Context context, int mode) {
        super(context, mode);
        this.context = context;
        init();
    }

    public CustomSpinner5(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray aux = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        aux.recycle();

        init();
    }

    public CustomSpinner5(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray aux = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        aux.recycle();

        init();
    }

    public CustomSpinner5(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        TypedArray aux = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        aux.recycle();

        init();
    }

    public CustomSpinner5(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes, @Nullable Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, defStyleRes, popupTheme);
        this.context = context;
        TypedArray aux = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        aux.recycle();

        init();
    }

    /**
     * Defaults to the platform's simple_spinner_dropdown_item, so the check in
     * setDefaultSpinnerAdapter passes unless setLayoutResource changes it. Also registers this
     * view as its own selection listener.
     */
    private void init(){
        this.layoutResource = android.R.layout.simple_spinner_dropdown_item;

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
        // Without a listener nothing runs, so the placeholder is not restyled either.
        if(this.listenerSelect != null){
            // Example: with items [placeholder, A, B], choosing B gives (true, 2). Since row 0 is
            // hidden in the list, position 0 mostly arrives through setSelection or when the
            // adapter is first set.
            if(position > 0){
                this.listenerSelect.onItemWasSelected(true, position);
            }else{
                this.listenerSelect.onItemWasSelected(false, -1);
                // Re-applies position 0 without animation, then restyles the displayed child at
                // index 0 of parent as a bold grey_10 hint sized 14 scaled pixels.
                this.setSelection(0, false);
                ((TextView) parent.getChildAt(0)).setTypeface(ResourcesCompat.getFont(this.context, R.font.open_sans_bold));
                ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(this.context, R.color.grey_10));
                ((TextView) parent.getChildAt(0)).setTextSize(14);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Shows a general error as a short toast when the selection is lost.
        Toast.makeText(getContext(), R.string.common_general_error, Toast.LENGTH_SHORT).show();
    }

    public interface OnSpinnerSelect{
        void onItemWasSelected(boolean isSelected, int position);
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
        this.setDefaultSpinnerAdapter(linkedList);
    }

    /**
     * Builds the adapter with the placeholder-hiding drop-down, and returns without changes if
     * context is null.
     */
    public void setDefaultSpinnerAdapter(@NonNull LinkedList<T> linkedList){
        if(context == null){
            return;
        }
        ArrayAdapter<T> adapter = new ArrayAdapter<T>(context, layoutResource, linkedList){
            @Override
            public View getDropDownView(int position, View convertView, @NotNull ViewGroup parent) {
                // Typed as View because the non-placeholder rows are returned exactly as
                // ArrayAdapter builds them, with no cast or restyling.
                View v = null;

                // The placeholder entry is never shown in the drop-down list
                if(position == 0){
                    TextView textView = new TextView(getContext());
                    textView.setVisibility(View.GONE);
                    textView.setHeight(0);
                    v = textView;
                }else{
                    // Passing null instead of convertView always inflates a new row, so a recycled
                    // zero-height placeholder view is never reused for a real entry.
                    v = super.getDropDownView(position, null, parent);
                }

                // The list's scroll bar is enabled again each time a row is built.
                parent.setVerticalScrollBarEnabled(true);
                return v;
            }

        };
        // A separate drop-down resource is set only while layoutResource is the platform layout.
        // Otherwise ArrayAdapter uses the constructor's layout for drop-down rows too.
        if(this.layoutResource == android.R.layout.simple_spinner_dropdown_item){
            adapter.setDropDownViewResource(this.layoutResource);
        }
        this.setAdapter(adapter);
    }

    public void setOnItemSelect(OnSpinnerSelect onItemSelect){
        this.listenerSelect = onItemSelect;
    }

    /**
     * Takes effect the next time an adapter is built.
     */
    public void setLayoutResource(int layoutResource){
        this.layoutResource = layoutResource;
    }

}
