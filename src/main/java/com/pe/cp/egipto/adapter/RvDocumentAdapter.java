/*
 * Shows a list of DocumentByDate entries as a vertical timeline, one row per entry, with a date
 * header, structure, material, frequency, a travel picker and two certificate indicators (R07 and
 * R28). Each click on a row goes to a holder listener, which reads the row's current layout
 * position and calls an adapter method; that method looks up the entry in documentByDateList and
 * reports the action through OnItemClickTravel. A travel chosen in the spinner, or matched by
 * setGuide, is stored in the entry's idTravelSelected and the row is rebound, so later guide and
 * certificate actions use that travel. isLastPage is shared state that decides whether the last
 * row gets a bottom spacer. loadItems replaces the list, and updateRange appends pages to it.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.document.CertificateDetail;
import com.pe.cp.egipto.domain.model.document.DocumentByDate;
import com.pe.cp.egipto.domain.model.document.Guide;
import com.pe.cp.egipto.domain.model.document.TravelDetail;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickTravel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Several rows build their text by joining resource strings with numbers, which is why this lint
 * warning is suppressed.
 */
@SuppressLint("SetTextI18n")
public class RvDocumentAdapter extends RecyclerView.Adapter<RvDocumentAdapter.TravelAdapterViewHolder> {

    /**
     * Backing list for all rows. loadItems stores the caller's list itself, so updateRange's
     * addAll later changes that same list object.
     */
    private ArrayList<DocumentByDate> documentByDateList;

    /**
     * Receives every user action from the rows. It is never null-checked, so clicks fail if it is
     * null.
     */
    private OnItemClickTravel callback;
    /**
     * Only affects the last row: when true, that row shows vSpace as bottom spacing.
     */
    private boolean isLastPage = false;

    /**
     * Layout resource inflated for every row. It must contain every id the holder binds, or
     * binding throws.
     */
    private final int idDocumentWork;
    /**
     * Matched against CertificateDetail.getValue(). R07 drives the seven-day views and R28 drives
     * tvYesCertificate and the twenty-eight-day icon.
     */
    private static final String CERTIFICATE_R07 = "R07";
    private static final String CERTIFICATE_R28 = "R28";

    public RvDocumentAdapter(int idDocumentWork, OnItemClickTravel callback) {
        this.idDocumentWork = idDocumentWork;
        this.callback = callback;
        this.documentByDateList = new ArrayList<>();
    }

    /**
     * Sends no change notification, so the list does not redraw until a notify call is made. A
     * null list would make getItemCount throw.
     */
    public void loadItems(ArrayList<DocumentByDate> documentByDateList) {
        this.documentByDateList = documentByDateList;
    }

    /**
     * Same effect as setLastPage. Neither rebinds the last row, so the spacer changes only on its
     * next bind.
     */
    public void forceShowLastSpace(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void updateRange(ArrayList<DocumentByDate> moreItems, boolean isLastPage) {

        this.isLastPage = isLastPage;

        // Example: 10 existing rows and 5 new ones gives an insert at positions 10–14, then row 9
        // is rebound.
        int oldRealSize = documentByDateList.size();
        documentByDateList.addAll(moreItems);
        notifyItemRangeInserted(oldRealSize, moreItems.size());
        // The old last row is rebound so it can drop its last-row styling (end circle, bottom
        // space). With 0 old rows, nothing is rebound.
        if(oldRealSize > 0){
            // Updates previous last item ui
            notifyItemChanged(oldRealSize - 1);
        }
    }

    @Override
    public int getItemCount() {
        return documentByDateList.size();
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it bypass the adapter's
     * notifications.
     */
    public ArrayList<DocumentByDate> getItems() {
        return documentByDateList;
    }

    /**
     * Shows the seven-day popup above the anchor's start drawable, or above the anchor's center if
     * it has none. The anchor must be a TextView, since it is cast. Example: anchor x=100, start
     * padding 16, icon 24 wide, tooltip 200 wide gives x = 116 + 12 − 100 = 28.
     */
    private void showTooltipSevenDays(View anchor) {
        // Inflate the tooltip layout
        Context context = anchor.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View tooltipView = inflater.inflate(R.layout.tooltip_view_seven_days, null);

        // The tooltip is measured before it is shown so its natural width and height are known for
        // placement.
        tooltipView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int tooltipWidth = tooltipView.getMeasuredWidth();
        int tooltipHeight = tooltipView.getMeasuredHeight();

        PopupWindow popupWindow = new PopupWindow(tooltipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets outside touches dismiss the popup on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        TextView anchorText = (TextView) anchor;
        // Index 0 of the relative drawables is the start drawable, which here is the tinted
        // exclamation icon set during bind.
        Drawable startDrawable = anchorText.getCompoundDrawablesRelative()[0];

        int iconX, iconY;
        if (startDrawable != null) {
            int drawableW = startDrawable.getIntrinsicWidth();
            int drawableH = startDrawable.getIntrinsicHeight();

            int startPad = anchorText.getPaddingStart();             // start padding
            int contentX = location[0] + startPad;                   // left edge of content (after padding)
            // The top of the vertically centered icon. Example: anchor y=500, height 48, icon 24
            // tall gives 512, and an 80 px tooltip then moves it to 432.
            iconY = location[1] + (anchorText.getHeight() - drawableH) / 2;

            iconX = contentX + (drawableW / 2) - (tooltipWidth / 2);

            iconY = iconY - tooltipHeight;
        } else {
            iconX = location[0] + (anchorText.getWidth() / 2) - (tooltipWidth / 2);
            iconY = location[1] - tooltipHeight;
        }

        // Converts 3 dp to pixels, rounding half up. Example: density 2.0 gives 6.5, truncated to
        // 6.
        int marginPx = (int) (3 * anchor.getResources().getDisplayMetrics().density + 0.5f);
        // Both coordinates are clamped at 0, so the popup never starts past the top or left screen
        // edge. The right edge is not clamped in this variant.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, iconX), Math.max(0, iconY - marginPx));
    }

    /**
     * Same placement as the seven-day tooltip. It starts from the anchor's center, switches to the
     * start drawable when one exists, and also keeps the popup inside the right screen edge.
     */
    private void showTooltipTwentyEightDays(View anchor) {
        // Infla el layout
        Context context = anchor.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View tooltipView = inflater.inflate(R.layout.tooltip_view_twenty_eight_days, null);

        tooltipView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int tooltipWidth = tooltipView.getMeasuredWidth();
        int tooltipHeight = tooltipView.getMeasuredHeight();

        PopupWindow popupWindow = new PopupWindow(tooltipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        TextView anchorText = (TextView) anchor;
        Drawable startDrawable = anchorText.getCompoundDrawablesRelative()[0];

        int iconX = location[0] + (anchorText.getWidth() / 2) - (tooltipWidth / 2);
        int iconY = location[1] - tooltipHeight;

        if (startDrawable != null) {
            int drawableW = startDrawable.getIntrinsicWidth();
            int drawableH = startDrawable.getIntrinsicHeight();

            int startPad = anchorText.getPaddingStart();
            int contentX = location[0] + startPad;
            int contentY = location[1] + (anchorText.getHeight() - drawableH) / 2;

            iconX = contentX + (drawableW / 2) - (tooltipWidth / 2);
            iconY = contentY - tooltipHeight;
        }

        int screenW = anchor.getResources().getDisplayMetrics().widthPixels;
        // Example: screen 1080 px wide and tooltip 300 px wide caps x at 780, so the popup ends at
        // the right edge instead of overflowing.
        iconX = Math.min(iconX, screenW - tooltipWidth);

        int marginPx = (int) (3 * anchor.getResources().getDisplayMetrics().density + 0.5f);
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, iconX), Math.max(0, iconY - marginPx));
    }


    @NonNull
    @Override
    public TravelAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent so layout params apply, but not attached, because the
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(idDocumentWork, viewGroup, false);
        return new TravelAdapterViewHolder(itemView);
    }

    /**
     * Holders are recycled, so every visibility is reset first. Timeline position, date grouping,
     * travel count and certificates are then applied in that order.
     */
    @Override
    public void onBindViewHolder(@NonNull TravelAdapterViewHolder travelAdapterViewHolder, int position) {
        DocumentByDate documentByDate = documentByDateList.get(position);
        ArrayList<CertificateDetail> certificateList = documentByDate.getCertificateDetails();

        travelAdapterViewHolder.tvDate.setVisibility(View.VISIBLE);
        travelAdapterViewHolder.tvFirstLine.setVisibility(View.VISIBLE);
        travelAdapterViewHolder.ivFirstCircle.setVisibility(View.VISIBLE);
        travelAdapterViewHolder.ivSecondCircle.setVisibility(View.VISIBLE);
        travelAdapterViewHolder.tvNoCertificate.setVisibility(View.GONE);
        travelAdapterViewHolder.tvDownloadAll.setVisibility(View.VISIBLE);
        travelAdapterViewHolder.vSpace.setVisibility(View.GONE);
        travelAdapterViewHolder.spTravel.setVisibility(View.VISIBLE);
        travelAdapterViewHolder.tvDownloadByTravel.setVisibility(View.VISIBLE);
        travelAdapterViewHolder.tvShowGuide.setVisibility(View.VISIBLE);
        travelAdapterViewHolder.tvDownloadGuide.setVisibility(View.VISIBLE);
        travelAdapterViewHolder.tvVehicle.setVisibility(View.VISIBLE);
        travelAdapterViewHolder.tvQuantity.setVisibility(View.VISIBLE);
        travelAdapterViewHolder.tvTitleDispatch.setVisibility(View.VISIBLE);
        travelAdapterViewHolder.tvThirdBar.setVisibility(View.VISIBLE);
        travelAdapterViewHolder.tvQuantityUnit.setVisibility(View.VISIBLE);


        // A single-row list: the row is both first and last, so the line above is hidden and the
        // end circle stays shown.
        if (position == 0 && position == documentByDateList.size() - 1) {
            travelAdapterViewHolder.tvFirstLine.setVisibility(View.INVISIBLE);
            travelAdapterViewHolder.ivSecondCircle.setVisibility(View.VISIBLE);
            if (isLastPage) {
                travelAdapterViewHolder.vSpace.setVisibility(View.VISIBLE);
            }
        } else if (position == 0) {
            travelAdapterViewHolder.tvFirstLine.setVisibility(View.INVISIBLE);
            travelAdapterViewHolder.ivSecondCircle.setVisibility(View.INVISIBLE);
        } else{
            travelAdapterViewHolder.ivSecondCircle.setVisibility(View.INVISIBLE);
            if (documentByDateList.get(position).getDate()
                    .equals(documentByDateList.get(position - 1).getDate())) {
                travelAdapterViewHolder.tvDate.setVisibility(View.GONE);
                travelAdapterViewHolder.ivFirstCircle.setVisibility(View.INVISIBLE);
                travelAdapterViewHolder.tvDownloadAll.setVisibility(View.GONE);
                travelAdapterViewHolder.tvNoCertificate.setVisibility(View.GONE);
            }
            // The last row always gets the end circle. The spacer follows isLastPage, so more
            // pages can still append below it.
            if (position == documentByDateList.size() - 1) {
                if (isLastPage) {
                    travelAdapterViewHolder.vSpace.setVisibility(View.VISIBLE);
                }else{
                    travelAdapterViewHolder.vSpace.setVisibility(View.GONE);
                }
                travelAdapterViewHolder.ivSecondCircle.setVisibility(View.VISIBLE);
            }
        }

        // When the date cannot be formatted, the result is null and a fallback string is shown
        // instead.
        String formatDate = DeviceUtil.convertFormatDateV3(documentByDate.getDate());

        travelAdapterViewHolder.tvDate.setText(formatDate ==null
                ? Pacasmayo.getContext().getString(R.string.txt_not_found_date_protected) : formatDate);
        travelAdapterViewHolder.tvStructureName.setText(DeviceUtil.capitalize(documentByDate.getStructureName()));
        travelAdapterViewHolder.tvMaterialName.setText(documentByDate.getMaterialName());
        // Built by joining four parts in order: a prefix string, the frequency, an hours string
        // and the frequency unit.
        travelAdapterViewHolder.tvFrequency.setText(Pacasmayo.getContext().getString(R.string.txt_each)
                + documentByDate.getFrequency()
                + Pacasmayo.getContext().getString(R.string.txt_hours)
                + documentByDate.getFrequencyUnit());

        String textTravel = Pacasmayo.getContext().getString(R.string.txt_travel);

        if (documentByDate.getTotalTravels() > 0) {
            // Exactly one travel uses the singular label. Zero and every larger count use the
            // plural.
            if(documentByDate.getTotalTravels() == 1){
                textTravel = Pacasmayo.getContext().getString(R.string.txt_travel_singular);
            }
            travelAdapterViewHolder.tvTravel.setText(documentByDate.getTotalTravels() + textTravel);

            // Finds the selected travel by id. If none matches, the vehicle, quantity and counter
            // views are not set in this bind.
            for (TravelDetail travelDetail: documentByDate.getTravelDetailList()) {
                if(travelDetail.getIdTravelDetail().equals(documentByDate.getIdTravelSelected())){
                    travelAdapterViewHolder.tvVehicle.setText(travelDetail.getVehicle());
                    travelAdapterViewHolder.tvQuantity.setText(travelDetail.getQuantity());
                    // Shows the selected travel's 1-based index against the total. Example:
                    // position 2 with 5 travels gives "3", the "of" string, then "5".
                    travelAdapterViewHolder.tvDownloadByTravel.setText(
                            (travelDetail.getPosition() + 1)
                                    + Pacasmayo.getContext().getString(R.string.txt_of)
                                    + documentByDate.getTotalTravels());
                    break;
                }
            }

            travelAdapterViewHolder.spTravel.setVisibility(View.VISIBLE);
            travelAdapterViewHolder.tvDownloadByTravel.setVisibility(View.VISIBLE);
            travelAdapterViewHolder.tvShowGuide.setVisibility(View.VISIBLE);
            travelAdapterViewHolder.tvDownloadGuide.setVisibility(View.VISIBLE);

            travelAdapterViewHolder.tvVehicle.setVisibility(View.VISIBLE);
            travelAdapterViewHolder.tvQuantity.setVisibility(View.VISIBLE);
            travelAdapterViewHolder.tvTitleDispatch.setVisibility(View.VISIBLE);
            travelAdapterViewHolder.tvThirdBar.setVisibility(View.VISIBLE);
            travelAdapterViewHolder.tvQuantityUnit.setVisibility(View.VISIBLE);

        } else {
            travelAdapterViewHolder.tvTravel.setText(
                    documentByDate.getTotalTravels() + textTravel);
            travelAdapterViewHolder.spTravel.setVisibility(View.INVISIBLE);
            travelAdapterViewHolder.tvDownloadByTravel.setVisibility(View.INVISIBLE);
            travelAdapterViewHolder.tvShowGuide.setVisibility(View.INVISIBLE);
            travelAdapterViewHolder.tvDownloadGuide.setVisibility(View.INVISIBLE);

            travelAdapterViewHolder.tvVehicle.setVisibility(View.INVISIBLE);
            travelAdapterViewHolder.tvQuantity.setVisibility(View.INVISIBLE);
            travelAdapterViewHolder.tvTitleDispatch.setVisibility(View.INVISIBLE);
            travelAdapterViewHolder.tvThirdBar.setVisibility(View.INVISIBLE);
            travelAdapterViewHolder.tvQuantityUnit.setVisibility(View.INVISIBLE);

        }

        // The spinner adapter is rebuilt on every bind. The placeholder at index 0 shifts real
        // travels to index 1 and up, which updateTravelSelected undoes.
        if(documentByDate.getTotalTravels() > 0){
            ArrayList<TravelDetail> listTravel = new ArrayList<>();
            // Placeholder entry, hidden in the dropdown
            listTravel.add(new TravelDetail("-9999", -1));
            listTravel.addAll(documentByDate.getTravelDetailList());
            loadSpinner(travelAdapterViewHolder.spTravel, listTravel);
        }

        // Each icon is mutated so its tint does not spread to other instances of the same
        // drawable.
        Drawable exclamationMark7 = ContextCompat.getDrawable(Pacasmayo.getContext(),R.drawable.ic_exclamation_info).mutate();
        Drawable exclamationMark28 = ContextCompat.getDrawable(Pacasmayo.getContext(),R.drawable.ic_exclamation_info).mutate();

        // If a code appears more than once, the last matching entry decides the text and tint.
        if(certificateList != null && !certificateList.isEmpty()){
            for (CertificateDetail certificateDetail:certificateList) {
                if(certificateDetail.getValue().equals(CERTIFICATE_R07)){
                    travelAdapterViewHolder.tvCertificateSevenDays.setText(certificateDetail.getDescription());
                    if(certificateDetail.getEnable()){
                        exclamationMark7.setTint(ContextCompat.getColor(Pacasmayo.getContext(), R.color.colorGreenV2));
                    } else {
                        exclamationMark7.setTint(ContextCompat.getColor(Pacasmayo.getContext(),R.color.colorGray3));
                    }
                    travelAdapterViewHolder.tvImgSevenDays.setCompoundDrawablesWithIntrinsicBounds(exclamationMark7,null,null,null);
                }
                if(certificateDetail.getValue().equals(CERTIFICATE_R28)){
                    travelAdapterViewHolder.tvYesCertificate.setText(certificateDetail.getDescription());
                    if(certificateDetail.getEnable()){
                        exclamationMark28.setTint(ContextCompat.getColor(Pacasmayo.getContext(), R.color.colorGreenV2));
                    } else {
                        exclamationMark28.setTint(ContextCompat.getColor(Pacasmayo.getContext(),R.color.colorGray3));
                    }
                    travelAdapterViewHolder.tvImgTwentyEightDays.setCompoundDrawablesWithIntrinsicBounds(exclamationMark28,null,null,null);
                }
            }
        }
    }

    /**
     * Each TravelDetail is shown through ArrayAdapter's default text rendering. The placeholder at
     * position 0 gets a zero-height, GONE view so it never appears in the dropdown.
     */
    private void loadSpinner(Spinner dispatchSpinner, ArrayList<TravelDetail> list) {
        // Adaptador que oculta visualmente la primera opción
        ArrayAdapter<TravelDetail> adapter = new ArrayAdapter<TravelDetail>(Pacasmayo.getContext(),
                R.layout.support_simple_spinner_dropdown_item_custom, list) {

            @Override
            public View getDropDownView(int position, View convertView, @NotNull ViewGroup parent) {
                View v;
                if (position == 0) {

                    TextView tv = new TextView(getContext());
                    v = tv;
                    v.setVisibility(View.GONE);
                    tv.setHeight(0);
                } else {
                    // A null convertView is passed so a recycled hidden placeholder view is never
                    // reused for a real entry.
                    v = super.getDropDownView(position, null, parent);
                }
                parent.setVerticalScrollBarEnabled(true);
                return v;
            }
        };

        dispatchSpinner.setAdapter(adapter);
    }

    /**
     * Spinner index i maps to travel list index i − 1 because of the placeholder. Example: index 3
     * picks travel 2. The selection is stored, the row is rebound to show its vehicle and
     * quantity, and then the callback runs.
     */
    private void updateTravelSelected(int position, int pdfDocumentPosition) {
        int realPosition = position - 1;
        if (realPosition >= 0) {
            DocumentByDate pdfDocument = documentByDateList.get(pdfDocumentPosition);
            TravelDetail td = pdfDocument.getTravelDetailList().get(realPosition);
            if(!td.getIdTravelDetail().equals("-9999")){
                pdfDocument.setIdTravelSelected(td.getIdTravelDetail());
                notifyItemChanged(pdfDocumentPosition);
                callback.onClickTravel(pdfDocument, td);
            }
        }
    }

    /**
     * Applies a guide from outside the list. It finds the first entry whose id equals the guide
     * id, then that entry's first travel whose code equals the guide's travel code. It then
     * selects and reports that travel the same way a spinner choice would. If any part is missing,
     * it returns without doing anything.
     */
    public void setGuide(Guide guide) {
        if (documentByDateList == null || documentByDateList.isEmpty() || guide == null) {
            return;
        }

        int pdfDocumentPosition = -1;
        int travelPosition = -1;
        String idTravelDetail = null;

        if (guide.getId() != null && !guide.getId().isEmpty()
                && guide.getTravelCode() != null && !guide.getTravelCode().isEmpty()) {
            // Only the first document with the guide's id is searched
            DocumentByDate pdfDocument = null;
            for (DocumentByDate item : documentByDateList) {
                if (item.getId().equals(guide.getId())) {
                    pdfDocument = item;
                    break;
                }
            }

            if (pdfDocument != null && pdfDocument.getTravelDetailList() != null) {
                for (TravelDetail item : pdfDocument.getTravelDetailList()) {
                    if (item.getCode().equals(guide.getTravelCode())) {
                        // indexOf returns the first element equal to the argument, which here is
                        // the object just matched.
                        pdfDocumentPosition = documentByDateList.indexOf(pdfDocument);
                        travelPosition = pdfDocument.getTravelDetailList().indexOf(item);
                        idTravelDetail = item.getIdTravelDetail();
                        break;
                    }
                }
            }
        }

        if (pdfDocumentPosition != -1 && travelPosition != -1
                && idTravelDetail != null && !idTravelDetail.isEmpty()) {
            documentByDateList.get(pdfDocumentPosition).setIdTravelSelected(idTravelDetail);
            notifyItemChanged(pdfDocumentPosition);
            callback.onClickTravel(documentByDateList.get(pdfDocumentPosition),
                    documentByDateList.get(pdfDocumentPosition).getTravelDetailList().get(travelPosition));
        }
    }

    /**
     * An enabled R07 certificate is opened through the callback. A disabled one shows the tooltip
     * over the anchor. With no R07 entry nothing happens, and duplicate R07 entries act once each.
     */
    public void verifySevenDays(int pdfDocumentPosition, View anchor) {
        DocumentByDate pdfDocument = documentByDateList.get(pdfDocumentPosition);
        ArrayList<CertificateDetail> certificateList = pdfDocument.getCertificateDetails();

        if(certificateList != null && !certificateList.isEmpty()){
            for (CertificateDetail item: certificateList) {
                if(item.getValue().equals(CERTIFICATE_R07)){
                    if(item.getEnable()){
                        showYesCertificateSevenDays(pdfDocumentPosition);
                    } else {
                        showTooltipSevenDays(anchor);
                    }

                }
            }
        }
    }

    /**
     * Mirrors verifySevenDays for the R28 certificate and its tooltip.
     */
    public void verifyTwentyEightDays(int pdfDocumentPosition, View anchor) {
        DocumentByDate pdfDocument = documentByDateList.get(pdfDocumentPosition);
        ArrayList<CertificateDetail> certificateList = pdfDocument.getCertificateDetails();

        if(certificateList != null && !certificateList.isEmpty()){
            for (CertificateDetail item: certificateList) {
                if(item.getValue().equals(CERTIFICATE_R28)){
                    if(item.getEnable()){
                    showYesCertificateTwentyEightDays(pdfDocumentPosition);
                    } else{
                        showTooltipTwentyEightDays(anchor);
                    }
                }
            }
        }
    }

    /**
     * Reports the certificate request for the row's selected travel. The travel code is null when
     * no travel id matches, and the certificate value is R07 when present and null otherwise.
     */
    public void showYesCertificateSevenDays(int pdfDocumentPosition) {
        DocumentByDate pdfDocument = documentByDateList.get(pdfDocumentPosition);
        String codeTravel = null;

        String idTravelSelected = pdfDocument.getIdTravelSelected();
        ArrayList<CertificateDetail> certificateList = pdfDocument.getCertificateDetails();
        String certificateValue = null;

        if(pdfDocument.getTravelDetailList() != null){
            for (TravelDetail item : pdfDocument.getTravelDetailList()) {
                if(item.getIdTravelDetail().equals(idTravelSelected)){
                    codeTravel = item.getCode();
                    break;
                }
            }
        }

        if(certificateList != null && !certificateList.isEmpty()){
            for (CertificateDetail item: certificateList) {
                if(item.getValue().equals(CERTIFICATE_R07)){
                    certificateValue = item.getValue();
                }
            }
        }

        callback.onClickShowCertificate(pdfDocument.getDate(),
                pdfDocument.getMaterialCode(),
                pdfDocument.getWorkCode(),
                pdfDocument.getFactoryCode(),
                codeTravel,
                certificateValue);
    }

    /**
     * Same as the seven-day version, but it looks for R28.
     */
    public void showYesCertificateTwentyEightDays(int pdfDocumentPosition) {
        DocumentByDate pdfDocument = documentByDateList.get(pdfDocumentPosition);
        String codeTravel = null;

        String idTravelSelected = pdfDocument.getIdTravelSelected();
        ArrayList<CertificateDetail> certificateList = pdfDocument.getCertificateDetails();
        String certificateValue = null;

        if(pdfDocument.getTravelDetailList() != null){
            for (TravelDetail item : pdfDocument.getTravelDetailList()) {
                if(item.getIdTravelDetail().equals(idTravelSelected)){
                    codeTravel = item.getCode();
                    break;
                }
            }
        }

        if(certificateList != null && !certificateList.isEmpty()){
            for (CertificateDetail item: certificateList) {
                if(item.getValue().equals(CERTIFICATE_R28)){
                    certificateValue = item.getValue();
                }
            }
        }

        callback.onClickShowCertificate(pdfDocument.getDate(),
                pdfDocument.getMaterialCode(),
                pdfDocument.getWorkCode(),
                pdfDocument.getFactoryCode(),
                codeTravel,
                certificateValue);
    }

    /**
     * Collects the codes of all the row's travels in list order. The list is empty when the travel
     * list is null.
     */
    public void downloadAll(int pdfDocumentPosition) {
        DocumentByDate pdfDocument = documentByDateList.get(pdfDocumentPosition);

        ArrayList<String> data = new ArrayList<>();
        if(pdfDocument.getTravelDetailList() != null){
            for (TravelDetail item : pdfDocument.getTravelDetailList()) {
                data.add(item.getCode());
            }
        }

        callback.onClickDownloadAll(pdfDocument.getId(),
                data,
                pdfDocument.getMaterialCode(),
                pdfDocument.getWorkCode(),
                pdfDocument.getDate(),
                pdfDocument.getFactoryCode());
    }

    /**
     * Passes the selected travel's code, or null if no travel matches idTravelSelected.
     */
    public void showGuide(int pdfDocumentPosition) {

        DocumentByDate pdfDocument = documentByDateList.get(pdfDocumentPosition);
        String pdfGuideCode = null;
        String idTravelSelected = pdfDocument.getIdTravelSelected();
        if(pdfDocument.getTravelDetailList() != null){
            for (TravelDetail item : pdfDocument.getTravelDetailList()) {
                if(item.getIdTravelDetail().equals(idTravelSelected)){
                    pdfGuideCode = item.getCode();
                    break;
                }
            }
        }

        callback.onClickShowGuide(pdfGuideCode);

    }

    /**
     * Resolves the code the same way as showGuide, then asks for a download instead.
     */
    public void downloadGuide(int pdfDocumentPosition) {
        DocumentByDate pdfDocument = documentByDateList.get(pdfDocumentPosition);
        String pdfGuideCode = null;
        String idTravelSelected = pdfDocument.getIdTravelSelected();
        if(pdfDocument.getTravelDetailList() != null){
            for (TravelDetail item : pdfDocument.getTravelDetailList()) {
                if(item.getIdTravelDetail().equals(idTravelSelected)){
                    pdfGuideCode = item.getCode();
                    break;
                }
            }
        }

        callback.onClickDownloadGuide(pdfGuideCode);
    }

    /**
     * Does not rebind. The last row picks up the new value on its next bind.
     */
    public void setLastPage(boolean lastPage) {
        this.isLastPage = lastPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    /**
     * Row holder. Its views are bound on creation, and every click handler reads the row's
     * position only when the click happens, so rows that have moved still act on the right entry.
     */
    @SuppressLint("NonConstantResourceId")
    public class TravelAdapterViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemSelectedListener  {
        @BindView(R.id.tv_first_line)
        TextView tvFirstLine;
        @BindView(R.id.tv_second_line)
        TextView tvSecondLine;
        @BindView(R.id.iv_first_circle)
        ImageView ivFirstCircle;
        @BindView(R.id.iv_second_circle)
        ImageView ivSecondCircle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_certificate_seven_days)
        TextView tvCertificateSevenDays;
        @BindView(R.id.tv_yes_certificate)
        TextView tvYesCertificate;
        @BindView(R.id.tv_no_certificate)
        TextView tvNoCertificate;
        @BindView(R.id.tv_download_all)
        TextView tvDownloadAll;
        @BindView(R.id.cl_document)
        ConstraintLayout clDocument;
        @BindView(R.id.tv_structure_name)
        TextView tvStructureName;
        @BindView(R.id.tv_material_name)
        TextView tvMaterialName;
        @BindView(R.id.tv_frequency)
        TextView tvFrequency;
        @BindView(R.id.tv_travel)
        TextView tvTravel;
        @BindView(R.id.sp_travel)
        Spinner spTravel;
        @BindView(R.id.tv_download_by_travel)
        TextView tvDownloadByTravel;
        @BindView(R.id.tv_show_guide)
        TextView tvShowGuide;
        @BindView(R.id.tv_download_guide)
        TextView tvDownloadGuide;
        @BindView(R.id.cl_travel)
        ConstraintLayout clTravel;
        @BindView(R.id.v_space)
        View vSpace;
        @BindView(R.id.tv_vehicle)
        TextView tvVehicle;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.tv_title_dispatch)
        TextView tvTitleDispatch;
        @BindView(R.id.tv_third_bar)
        TextView tvThirdBar;
        @BindView(R.id.tv_quantity_unit)
        TextView tvQuantityUnit;
        @BindView(R.id.tv_img_twenty_eight_days)
        TextView tvImgTwentyEightDays;
        @BindView(R.id.tv_img_seven_days)
        TextView tvImgSevenDays;

        public TravelAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the listeners below, since the view fields are null until binding
            // completes.
            ButterKnife.bind(this, itemView);

            tvDownloadAll.setOnClickListener(this::lambdaDownloadAll);
            tvYesCertificate.setOnClickListener(this::lambdaVerifyTwentyEightDays);
            tvCertificateSevenDays.setOnClickListener(this::lambdaVerifySevenDays);
            tvShowGuide.setOnClickListener(this::lambdaShowGuide);
            tvDownloadGuide.setOnClickListener(this::lambdaDownloadGuide);
            tvDownloadByTravel.setOnClickListener(this::lambdaSelectTravel);

            // Selecting index 0 with the listener removed and no animation keeps this first
            // selection from reaching onItemSelected.
            spTravel.setOnItemSelectedListener(null);
            spTravel.setSelection(0, false);
            spTravel.setOnItemSelectedListener(this);
        }

        void lambdaDownloadAll(View view) {
            // getLayoutPosition gives the position from the latest layout pass, which can differ
            // from the adapter position while updates are pending.
            int pdfDocumentPosition = getLayoutPosition();
            downloadAll(pdfDocumentPosition);
        }

        void lambdaVerifyTwentyEightDays(View view) {
            int pdfDocumentPosition = getLayoutPosition();
            verifyTwentyEightDays(pdfDocumentPosition, this.tvImgTwentyEightDays);
        }

        void lambdaVerifySevenDays(View view) {
            int pdfDocumentPosition = getLayoutPosition();
            verifySevenDays(pdfDocumentPosition, this.tvImgSevenDays);
        }

        void lambdaShowGuide(View view) {
            int pdfDocumentPosition = getLayoutPosition();
            showGuide(pdfDocumentPosition);
        }

        void lambdaDownloadGuide(View view) {
            int pdfDocumentPosition = getLayoutPosition();
            downloadGuide(pdfDocumentPosition);
        }

        /**
         * Tapping the travel counter opens the spinner's dropdown, but only when the row has
         * travels.
         */
        void lambdaSelectTravel(View view) {
            DocumentByDate pdfDocument = documentByDateList.get(getLayoutPosition());
            if(pdfDocument.getTotalTravels() > 0){
                spTravel.performClick();
            }
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i,
                long l) {
            int pdfDocumentPosition = getLayoutPosition();
            // Index 0 is the hidden placeholder, so only real travels are passed on.
            if(i > 0)
                updateTravelSelected(i, pdfDocumentPosition);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            // When the spinner reports that nothing is selected, a short message is shown instead
            // of changing the row.
            Toast.makeText(Pacasmayo.getContext(),
                    R.string.txt_travel_toast, Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
