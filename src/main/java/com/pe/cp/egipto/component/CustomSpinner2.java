/*
 * A spinner that hides its position-0 hint row in the dropdown and skips one automatic selection
 * before it reports picks. processItemOnResponse builds an adapter only when more than one item
 * arrives. setDefaultSpinnerAdapter's inner adapter draws dropdown row 0 as a zero-height GONE
 * view, while the closed view still shows it. onItemSelected depends on the public
 * isDefaultAccessed flag: null turns callbacks off, false swallows the next selection event and
 * becomes true, and true reports positions above 0.
 */
package com.pe.cp.egipto.component;

import android.annotation.SuppressLint;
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

import androidx.appcompat.widget.AppCompatSpinner;

import com.pe.cp.egipto.R;

import java.util.ArrayList;
import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

@SuppressLint("AppCompatCustomView")
public class CustomSpinner2<T> extends AppCompatSpinner implements AdapterView.OnItemSelectedListener {

    private Context context;
    /**
     * Used for the closed view and, when left at its default, for the dropdown rows too.
     */
    private int layoutResource;
    private OnSpinnerSelect listenerSelect = null;

    /**
     * Three states, and it is also writable directly. If it is set to false only after the
     * automatic first selection has fired, the user's first real pick is swallowed instead.
     */
    public Boolean isDefaultAccessed = null;

    public CustomSpinner2(Context context) {
        super(context);
        this.context=context;
        init();
    }

    public CustomSpinner2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        array.recycle();

        init();
    }

    public CustomSpinner2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        a.recycle();

        init();
    }

    public CustomSpinner2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context= context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        a.recycle();

        init();
    }

    public CustomSpinner2(Context context, int mode) {
        super(context, mode);
        this.context= context;

        init();
    }

    public CustomSpinner2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, defStyleRes, popupTheme);
        this.context= context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        a.recycle();

        init();
    }

    private void init() {
        layoutResource = android.R.layout.simple_spinner_dropdown_item;
        this.setOnItemSelectedListener(this);
    }

    @Override
    public Object getItemAtPosition(int position) {
        return super.getItemAtPosition(position);
    }

    @Override
    public Object getSelectedItem() {
        return super.getSelectedItem();
    }

    @Override
    public long getSelectedItemId() {
        return super.getSelectedItemId();
    }

    @Override
    public int getSelectedItemPosition() {
        return super.getSelectedItemPosition();
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        super.setSelection(position, animate);
    }

    @Override
    public void onItemSelected(AdapterView< ? > parent, View view, int position, long id) {
        if(listenerSelect != null && isDefaultAccessed != null){
            // Example: with the flag false, the adapter's selection of 0 is swallowed and the flag
            // becomes true; a later pick of row 2 reports 2. Row 0 is never reported.
            if(isDefaultAccessed && position > 0){
                listenerSelect.onItemWasSelected(position);
            }else {
                isDefaultAccessed = true;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView < ? > parent) {
        // Shows the mandatory-field warning when the selection disappears.
        Toast.makeText(getContext(), R.string.msg_warn_mandatory, Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void processItemOnResponse(ArrayList<T> vData){
        LinkedList<T> entries = new LinkedList<>();
        if (vData != null && !vData.isEmpty()){
            for (T data : vData) {
                entries.add(data);
            }
        }
        // Lists of zero or one item leave the current adapter and its items unchanged. A single
        // item would only fill the hidden row 0.
        if (entries.size() > 1) {
            setDefaultSpinnerAdapter(entries);
        }
    }

    public void setDefaultSpinnerAdapter(LinkedList<T> vData) {
        if (context != null) {
            ArrayAdapter<T> dataAdapter = new ArrayAdapter<T>(context, this.layoutResource, vData) {
                @Override
                public View getDropDownView(int position, View convertView, @NotNull ViewGroup parent) {
                    View view;
                    // Only the dropdown hides row 0. getView is not overridden, so the closed
                    // spinner can still show the hint.
                    if (position == 0) {
                        // Hide the hint item at position 0
                        TextView tv = new TextView(getContext());
                        view = tv;
                        view.setVisibility(View.GONE);
                        tv.setHeight(0);
                    } else {
                        // Passing null for convertView builds a fresh row every time, so the
                        // zero-height view made for row 0 is never reused for a real item.
                        view = super.getDropDownView(position, null, parent);
                    }
                    // Runs for every row, so scrolling stays enabled whichever rows are drawn.
                    parent.setVerticalScrollBarEnabled(true);
                    return view;
                }
            };
            // With a custom layoutResource, no dropdown resource is set, so ArrayAdapter uses that
            // layout for the dropdown rows as well.
            if(layoutResource == android.R.layout.simple_spinner_dropdown_item){
                dataAdapter.setDropDownViewResource(layoutResource);
            }
            setAdapter(dataAdapter);
        }
    }

    public void setOnItemSelect(OnSpinnerSelect listener) { this.listenerSelect = listener; }

    public void setLayoutResource (int resource) { this.layoutResource = resource; }

    public void setIsDefaultAccessed(boolean isDefaultAccessed) {
        this.isDefaultAccessed = isDefaultAccessed;
    }

    public interface OnSpinnerSelect {
        /**
         * Called after select an item of the spinner
         */
        void onItemWasSelected(int position);
    }
}
