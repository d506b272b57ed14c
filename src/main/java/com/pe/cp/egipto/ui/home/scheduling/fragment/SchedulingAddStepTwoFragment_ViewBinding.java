/*
 * Connects a scheduling form fragment to its inflated layout. The constructor looks up each view
 * it needs by id in the given root view and stores it in the matching fragment field. It also
 * attaches click listeners to seven views, and each listener calls a handler method on the
 * fragment. The views that get listeners are also kept in this object's own fields, so that unbind
 * can detach those listeners later. The constructor must run on the UI thread after the layout
 * exists, and unbind may succeed only once; a second call throws.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.CustomEditText2;
import com.pe.cp.egipto.component.CustomSpinner1;

/**
 * Acts as the Unbinder the fragment keeps, so it owns both the target reference and the references
 * to the views that have listeners.
 */
public class SchedulingAddStepTwoFragment_ViewBinding implements Unbinder {
	/**
	 * Holds the fragment from construction until unbind. Unbind then sets it to null and uses that
	 * null as its marker that the bindings are already cleared.
	 */
	private SchedulingAddStepTwoFragment target;

	/**
	 * Each of these seven fields keeps a view that got a listener in the constructor, so unbind
	 * can remove that listener. Views bound only to fragment fields need no entry here.
	 */
	private View edtDateSupplyView;
	private View llSelectDatesView;
	private View clChangeWorkView;
	private View ivInfoView;
	private View saveSchedulingsView;
	private View showRepeatInformationView;
	private View cancelAddSchedulingView;

	@UiThread
	public SchedulingAddStepTwoFragment_ViewBinding(final SchedulingAddStepTwoFragment target, View source) {
		this.target = target;

		// This is a scratch reference, reused for each view that gets a click handler, whether or
		// not it also fills a fragment field.
		View view;
		target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
		target.rvSuggestName = Utils.findRequiredViewAsType(source, R.id.rvSuggestName, "field 'rvSuggestName'", RecyclerView.class);
		// The description names both the field and the handler method, so a failure message points
		// to both uses of this view.
		view = Utils.findRequiredView(source, R.id.edtDateSupply, "field 'edtDateSupply' and method 'showCalendarSingleSelection'");
		target.edtDateSupply = Utils.castView(view, R.id.edtDateSupply, "field 'edtDateSupply'", EditText.class);
		edtDateSupplyView = view;
		// DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
		// main thread, so a fast double tap calls the handler only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showCalendarSingleSelection();
			}
		});
		target.edtHour = Utils.findRequiredViewAsType(source, R.id.edtHour, "field 'edtHour'", CustomEditText2.class);
		target.edtMinute = Utils.findRequiredViewAsType(source, R.id.edtMinute, "field 'edtMinute'", CustomEditText2.class);
		target.edtVolume = Utils.findRequiredViewAsType(source, R.id.edtVolume, "field 'edtVolume'", CustomEditText2.class);
		target.edtObservation = Utils.findRequiredViewAsType(source, R.id.edtObservation, "field 'edtObservation'", CustomEditText2.class);
		target.edtNameAndLastName = Utils.findRequiredViewAsType(source, R.id.edtNameAndLastName, "field 'edtNameAndLastName'", CustomEditText2.class);
		target.edtNumberPhone = Utils.findRequiredViewAsType(source, R.id.edtNumberPhone, "field 'edtNumberPhone'", CustomEditText2.class);
		target.rbDirect = Utils.findRequiredViewAsType(source, R.id.rbDirect, "field 'rbDirect'", RadioButton.class);
		target.rbBomb = Utils.findRequiredViewAsType(source, R.id.rbBomb, "field 'rbBomb'", RadioButton.class);
		target.swRepeat = Utils.findRequiredViewAsType(source, R.id.swRepeat, "field 'swRepeat'", Switch.class);
		target.tvTitleSelectDates = Utils.findRequiredViewAsType(source, R.id.tvTitleSelectDates, "field 'tvTitleSelectDates'", TextView.class);
		target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.ivCalendar, "field 'ivCalendar'", ImageView.class);
		// Follows the same pattern as edtDateSupply: the view is looked up once, cast for the
		// field, saved for unbind, and then given its click handler.
		view = Utils.findRequiredView(source, R.id.llSelectDates, "field 'llSelectDates' and method 'selectDates'");
		target.llSelectDates = Utils.castView(view, R.id.llSelectDates, "field 'llSelectDates'", LinearLayout.class);
		llSelectDatesView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.selectDates();
			}
		});
		view = Utils.findRequiredView(source, R.id.clChangeWork, "field 'clChangeWork' and method 'changeWork'");
		target.clChangeWork = Utils.castView(view, R.id.clChangeWork, "field 'clChangeWork'", ConstraintLayout.class);
		clChangeWorkView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.changeWork();
			}
		});
		target.clCreatedBy = Utils.findRequiredViewAsType(source, R.id.clCreatedBy, "field 'clCreatedBy'", ConstraintLayout.class);
		target.clUpdatedBy = Utils.findRequiredViewAsType(source, R.id.clUpdatedBy, "field 'clUpdatedBy'", ConstraintLayout.class);
		target.tvCreateBy = Utils.findRequiredViewAsType(source, R.id.tvCreateBy, "field 'tvCreateBy'", TextView.class);
		target.tvDateCreated = Utils.findRequiredViewAsType(source, R.id.tvDateCreated, "field 'tvDateCreated'", TextView.class);
		target.tvHourCreated = Utils.findRequiredViewAsType(source, R.id.tvHourCreated, "field 'tvHourCreated'", TextView.class);
		target.tvUpdatedBy = Utils.findRequiredViewAsType(source, R.id.tvUpdatedBy, "field 'tvUpdatedBy'", TextView.class);
		target.tvLastDateEdit = Utils.findRequiredViewAsType(source, R.id.tvLastDateEdit, "field 'tvLastDateEdit'", TextView.class);
		target.tvHourLastEdit = Utils.findRequiredViewAsType(source, R.id.tvHourLastEdit, "field 'tvHourLastEdit'", TextView.class);
		// This view is bound as a plain View with no cast, so any view type with this id satisfies
		// the lookup.
		target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
		target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tvRemind, "field 'tvRemind'", AppCompatTextView.class);
		// The fragment field holds the AppCompatImageView cast, while ivInfoView keeps the same
		// view for removing the listener.
		view = Utils.findRequiredView(source, R.id.ivInfo, "field 'ivInfo' and method 'showInfoDetail'");
		target.ivInfo = Utils.castView(view, R.id.ivInfo, "field 'ivInfo'", AppCompatImageView.class);
		ivInfoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showInfoDetail();
			}
		});
		target.clInfoDetail = Utils.findRequiredViewAsType(source, R.id.clInfoDetail, "field 'clInfoDetail'", ConstraintLayout.class);
		target.tvInfoDetail = Utils.findRequiredViewAsType(source, R.id.tvInfoDetail, "field 'tvInfoDetail'", AppCompatTextView.class);
		target.spMaterial = Utils.findRequiredViewAsType(source, R.id.spMaterial, "field 'spMaterial'", CustomSpinner1.class);
		target.spFrequency = Utils.findRequiredViewAsType(source, R.id.spFrequency, "field 'spFrequency'", CustomSpinner1.class);
		target.spStructure = Utils.findRequiredViewAsType(source, R.id.spStructure, "field 'spStructure'", CustomSpinner1.class);
		target.tvWorkHeader = Utils.findRequiredViewAsType(source, R.id.tvWorkHeader, "field 'tvWorkHeader'", TextView.class);
		target.tvCountObservation = Utils.findRequiredViewAsType(source, R.id.tvCountObservation, "field 'tvCountObservation'", TextView.class);
		target.clMultipleCalendar = Utils.findRequiredViewAsType(source, R.id.clMultipleCalendar, "field 'clMultipleCalendar'", ConstraintLayout.class);
		target.llRepeatInformation = Utils.findRequiredViewAsType(source, R.id.llRepeatInformation, "field 'llRepeatInformation'", LinearLayout.class);
		// btnSave fills no fragment field and is bound only for its click. That makes
		// saveSchedulingsView the only reference unbind can use to detach it.
		view = Utils.findRequiredView(source, R.id.btnSave, "method 'saveSchedulings'");
		saveSchedulingsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.saveSchedulings();
			}
		});
		// Like btnSave, ivRepeatInformation is bound only for its click handler.
		view = Utils.findRequiredView(source, R.id.ivRepeatInformation, "method 'showRepeatInformation'");
		showRepeatInformationView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showRepeatInformation();
			}
		});
		// ivClose is also bound only for its click, so this is the last listener the constructor
		// attaches.
		view = Utils.findRequiredView(source, R.id.ivClose, "method 'cancelAddScheduling'");
		cancelAddSchedulingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.cancelAddScheduling();
			}
		});
	}

	/**
	 * Clears every fragment view field and detaches all seven listeners, so the fragment no longer
	 * points at the old views and those views no longer call back into it.
	 */
	@Override
	@CallSuper
	public void unbind() {
		SchedulingAddStepTwoFragment target = this.target;
		// For example, a second call finds target already null and throws here with a clear
		// message. Without this check it would fail later on the nulled view fields below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the rest of the work, so any later call is rejected by the check above.
		this.target = null;

		// These assignments cover the same fragment fields the constructor filled, so a field
		// added there must also be cleared here.
		target.rvDate = null;
		target.rvSuggestName = null;
		target.edtDateSupply = null;
		target.edtHour = null;
		target.edtMinute = null;
		target.edtVolume = null;
		target.edtObservation = null;
		target.edtNameAndLastName = null;
		target.edtNumberPhone = null;
		target.rbDirect = null;
		target.rbBomb = null;
		target.swRepeat = null;
		target.tvTitleSelectDates = null;
		target.ivCalendar = null;
		target.llSelectDates = null;
		target.clChangeWork = null;
		target.clCreatedBy = null;
		target.clUpdatedBy = null;
		target.tvCreateBy = null;
		target.tvDateCreated = null;
		target.tvHourCreated = null;
		target.tvUpdatedBy = null;
		target.tvLastDateEdit = null;
		target.tvHourLastEdit = null;
		target.vLine = null;
		target.tvRemind = null;
		target.ivInfo = null;
		target.clInfoDetail = null;
		target.tvInfoDetail = null;
		target.spMaterial = null;
		target.spFrequency = null;
		target.spStructure = null;
		target.tvWorkHeader = null;
		target.tvCountObservation = null;
		target.clMultipleCalendar = null;
		target.llRepeatInformation = null;

		// The saved views are needed here because three of them have no fragment field to reach
		// them through. Each anonymous listener captures the fragment, so setting it to null drops
		// that reference from the view.
		edtDateSupplyView.setOnClickListener(null);
		edtDateSupplyView = null;
		llSelectDatesView.setOnClickListener(null);
		llSelectDatesView = null;
		clChangeWorkView.setOnClickListener(null);
		clChangeWorkView = null;
		ivInfoView.setOnClickListener(null);
		ivInfoView = null;
		saveSchedulingsView.setOnClickListener(null);
		saveSchedulingsView = null;
		showRepeatInformationView.setOnClickListener(null);
		showRepeatInformationView = null;
		cancelAddSchedulingView.setOnClickListener(null);
		cancelAddSchedulingView = null;
	}
}
