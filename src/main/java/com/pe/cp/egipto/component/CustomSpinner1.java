/*
 * A spinner that fills itself from a list and treats position 0 as a placeholder. It reports
 * selections and taps to optional listeners. processItemOnResponse copies the data into a
 * LinkedList and passes it to setDefaultSpinnerAdapter, which builds an ArrayAdapter with
 * layoutResource (layout_spinner unless setLayoutResource was called first). onItemSelected
 * reports real picks (position above 0) with their position, and reports the placeholder as not
 * selected while tinting its text. performClick notifies the click listener and hides the soft
 * keyboard before the dropdown opens.
 */
package com.pe.cp.egipto.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import com.pe.cp.egipto.R;

import java.util.ArrayList;
import java.util.LinkedList;

@SuppressLint("AppCompatCustomView")
public class CustomSpinner1<T> extends AppCompatSpinner implements AdapterView.OnItemSelectedListener {

    private Context context;
    /**
     * Item layout for the closed spinner. It is read only when an adapter is built, so
     * setLayoutResource must come before processItemOnResponse to take effect.
     */
    private int layoutResource;
    private String fontString;
    private OnSpinnerSelect listenerSelect = null;
    private OnSpinnerClick listenerClick = null;

    public CustomSpinner1(Context context) {
        super(context);
        this.context=context;
        init(context);
    }

    public CustomSpinner1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        array.recycle();

        init(context);
    }

    public CustomSpinner1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        a.recycle();

        init(context);
    }

    public CustomSpinner1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context= context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        a.recycle();

        init(context);
    }

    public CustomSpinner1(Context context, int mode) {
        super(context, mode);
        this.context= context;

        init(context);
    }

    public CustomSpinner1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, defStyleRes, popupTheme);
        this.context= context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTexSpinner);
        a.recycle();

        init(context);
    }

    /**
     * The spinner listens to its own selections. If a caller replaces this listener,
     * listenerSelect stops receiving events.
     */
    private void init(Context ctx) {
        layoutResource = R.layout.layout_spinner;
        this.setOnItemSelectedListener(this);
    }

    /**
     * Any exception from looking up the input service or hiding the keyboard is caught and passed
     * to recordError instead of being thrown.
     */
    public void closeKeyboard () {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        } catch (Exception e) {
            com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "CustomSpinner1", e);
        }
    }

    /**
     * These getters and setSelection overrides only delegate to the superclass.
     */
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
        // With items ["Select…", "A"], picking "A" reports (true, 1), and landing on the
        // placeholder reports (false, null).
        if (position > 0) {
            if (listenerSelect != null) {
                listenerSelect.onItemWasSelected(true, position);
            }
        } else {
            if (listenerSelect != null) {
                listenerSelect.onItemWasSelected(false, null);
            }
            // Selects the placeholder again, then tints the first child text colorPrimary. This
            // requires that child to exist and to be a TextView from the item layout.
            setSelection(0, false);
            ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(this.context,R.color.colorPrimary));
        }
    }

    @Override
    public void onNothingSelected(AdapterView < ? > parent) {
        // Shows the mandatory-field warning whenever the selection disappears, for example when
        // the adapter becomes empty.
        Toast.makeText(getContext(), R.string.msg_warn_mandatory, Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean performClick() {
        // The click listener always receives true, and it runs before the dropdown opens.
        if(listenerClick != null){
            listenerClick.onItemWasClicked(true);
        }
        closeKeyboard();
        return super.performClick();
    }

    /**
     * A null or empty list still builds an adapter, with no items, which replaces the previous
     * entries. The adapter holds the new LinkedList, not vData.
     */
    public void processItemOnResponse(ArrayList<T> vData){
        LinkedList<T> entries = new LinkedList<>();
        if (vData != null && !vData.isEmpty()){
            for (T data : vData) {
                entries.add(data);
            }
        }
        setDefaultSpinnerAdapter(entries);
    }

    public void setDefaultSpinnerAdapter(LinkedList<T> vData) {
        // The dropdown rows always use the platform simple_spinner_dropdown_item, whatever
        // layoutResource is.
        if (context != null) {
            ArrayAdapter<T> dataAdapter = new ArrayAdapter<>(context, layoutResource, vData);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            setAdapter(dataAdapter);
        }
    }

    public void setOnItemSelect(OnSpinnerSelect listener) { this.listenerSelect = listener; }

    public void setOnItemSpinnerClick(OnSpinnerClick listener) { this.listenerClick = listener; }

    public void setLayoutResource (int resource) { this.layoutResource = resource; }

    public interface OnSpinnerSelect {
        /**
         * Called after select an item of the spinner
         */
        void onItemWasSelected(Boolean isSelect, Integer position);
    }

    public interface OnSpinnerClick {
        /**
         * Called when the spinner is clicked
         */
        void onItemWasClicked(Boolean isClicked);
    }
}
