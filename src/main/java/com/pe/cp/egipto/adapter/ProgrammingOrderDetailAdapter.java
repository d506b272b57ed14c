/*
 * Shows a list of PreOrder entries in a RecyclerView and chooses one of two row layouts per item.
 * getItemViewType picks the type from the item's shortcut text, and onCreateViewHolder inflates
 * the matching layout into a BasicOrderDetailHolder or a PremiumOrderDetailHolder.
 * onBindViewHolder then hands the PreOrder to that holder's bind. Both holders format the same
 * fields with the same rules and share the adapter's two getDetailMaterial helpers; they differ
 * only in how the date is formatted.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.MaterialDetail;
import com.pe.cp.egipto.domain.model.PreOrder;
import com.pe.cp.egipto.util.CalendarSupport;

import java.util.List;

public class ProgrammingOrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as passed, without a copy, so getItemCount and every bind read the caller's list as
     * it currently is.
     */
    private List<PreOrder> preOrderList;
    private static final int VIEW_TYPE_BASIC = 0;
    private static final int VIEW_TYPE_PREMIUM = 1;

    public ProgrammingOrderDetailAdapter(List<PreOrder> preOrderList) {
        this.preOrderList = preOrderList;
    }

    @Override
    public int getItemCount() {
        return preOrderList.size();
    }

    @Override
    public int getItemViewType(int position) {
        PreOrder preOrder = preOrderList.get(position);
        // A shortcut that contains the R.string.material_premier text maps to VIEW_TYPE_BASIC, and
        // any other shortcut maps to VIEW_TYPE_PREMIUM. getShortcut must not return null. The
        // string is fetched through the app-wide Pacasmayo context on every call.
        return preOrder.getShortcut().contains(Pacasmayo.getContext().getString(R.string.material_premier)) ? VIEW_TYPE_BASIC : VIEW_TYPE_PREMIUM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PreOrder preOrder = preOrderList.get(position);
        // The holder was built by onCreateViewHolder for this position's view type. Anything that
        // is not a BasicOrderDetailHolder is therefore cast to PremiumOrderDetailHolder.
        if (holder instanceof BasicOrderDetailHolder) {
            ((BasicOrderDetailHolder) holder).bind(preOrder);
        } else {
            ((PremiumOrderDetailHolder) holder).bind(preOrder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 0 gets the basic layout, and every other value, including 1, gets the premium
        // layout. Inflating with attachToRoot false leaves attaching the row to RecyclerView.
        if (viewType == VIEW_TYPE_BASIC) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_programming_order_detail_basic, parent, false);
            return new BasicOrderDetailHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_programming_order_detail_premium, parent, false);
            return new PremiumOrderDetailHolder(view);
        }
    }

    /**
     * Fallback used when the PreOrder has no detail list. It turns a dash-separated code into four
     * labelled lines: "a-b-c-d" gives Resistencia: a, Cemento: b, Piedra: c and Asentamiento: d,
     * one per line, and any parts after the fourth are ignored.
     */
    private String getDetailMaterial(String url){
        try {
            String [] parts = url.split("-");
            return "Resistencia: "+ parts[0]+ "\nCemento: "+ parts[1] + "\nPiedra: "+ parts[2] +
                    "\nAsentamiento: "+ parts[3];
        } catch (ArrayIndexOutOfBoundsException e){
            // Fewer than four parts, such as "a-b" or "a-b-c-" (split drops the trailing empty
            // part), throw on the missing index, and this fixed message is shown instead of
            // partial text.
            return "Error: el formato del material no es valido.";
        }
    }


    /**
     * Joins each detail as "description: value" on its own line, in list order. For example,
     * details (A, 1) and (B, 2) give "A: 1\nB: 2", and an empty list gives an empty string.
     */
    private String getDetailMaterial(List<MaterialDetail> list){
        String text ="";
        if (list.size()> 0) {
            for (MaterialDetail detail : list) {
                String separator = "\n";
                // The first entry gets no separator, so the text never starts with a line break.
                if (text.isEmpty()) separator = "";
                text = text + separator + detail.getDescription() + ": " + detail.getValue();
            }
            return text;
        }
        return "";
    }

    /**
     * Row holder for VIEW_TYPE_BASIC. ButterKnife.bind fills its views in the constructor, so they
     * are set before bind is first called.
     */
    public class BasicOrderDetailHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_contractor_and_type_pay) AppCompatTextView tvContractorAndTypePay;
        @BindView(R.id.tv_date) AppCompatTextView tvDate;
        @BindView(R.id.tv_time) AppCompatTextView tvTime;
        @BindView(R.id.tv_volume) AppCompatTextView tvVolume;
        @BindView(R.id.tv_material_name) AppCompatTextView tvMaterialName;
        @BindView(R.id.tv_detail_material_name) AppCompatTextView tvDetailMaterialName;
        @BindView(R.id.tv_structure) AppCompatTextView tvStructure;
        @BindView(R.id.tv_frequency) AppCompatTextView tvFrequency;
        @BindView(R.id.tv_modality) AppCompatTextView tvModality;
        @BindView(R.id.tv_contact) AppCompatTextView tvContact;
        @BindView(R.id.tv_observation) AppCompatTextView tvObservation;

        public BasicOrderDetailHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bind(PreOrder preOrder){
            // "-" stands for a missing sale method. It is checked again below to decide whether
            // the contractor line is hidden.
            String saleMethodText = "-";
            String saleMethod = preOrder.getSaleMethodCode();
            if (saleMethod != null){
                // codes without a known suffix are shown as they are
                saleMethodText = saleMethod;
                // The exact codes ZCS1 and ZCS2 are matched first. Any other code is matched on
                // its last character, so "ABC2" also gets description_sale_method_2 and "ABC7"
                // keeps its raw text. An empty code makes charAt(-1) throw.
                switch (saleMethod){
                    case "ZCS1":
                        saleMethodText = Pacasmayo.getContext().getString(R.string.description_sale_method_1);
                        break;
                    case "ZCS2":
                        saleMethodText = Pacasmayo.getContext().getString(R.string.description_sale_method_2);
                        break;
                    default:
                        switch (saleMethod.charAt(saleMethod.length()-1)){
                            case '1':
                                saleMethodText = Pacasmayo.getContext().getString(R.string.description_sale_method_1);
                                break;
                            case '2':
                                saleMethodText = Pacasmayo.getContext().getString(R.string.description_sale_method_2);
                                break;
                        }
                        break;
                }
            }

            String contractorName = "";
            // Visibility is reset on every bind because holders are reused. Without this, a row
            // hidden for an earlier PreOrder would stay hidden.
            tvContractorAndTypePay.setVisibility(View.VISIBLE);
            if (preOrder.getContractorName() == null) {
                contractorName = "";
                // The line is hidden only when both the contractor name and the sale method are
                // missing. With just the name missing, the text still shows: a null name and code
                // "X1" give " - Pago " followed by the lowercased description.
                if (saleMethodText.equals("-")) tvContractorAndTypePay.setVisibility(View.GONE);
            }
            else contractorName = preOrder.getContractorName();
            tvContractorAndTypePay.setText(contractorName +" - Pago " + saleMethodText.toLowerCase());

            tvDate.setText(CalendarSupport.customizeDate2(Pacasmayo.getContext(),preOrder.getDate()));

            String time = "";
            // Keeps the first five characters of the start time, so "08:30:00" becomes "08:30". A
            // shorter string makes substring throw, and a missing selection or start time leaves
            // the field empty.
            if (preOrder.getStartTimeSelected() != null) {
                if (preOrder.getStartTimeSelected().getStartTime() != null)
                    time = preOrder.getStartTimeSelected().getStartTime().substring(0, 5);
            }
            tvTime.setText(time);

            tvVolume.setText(preOrder.getVolume()+" m³");

            String message = preOrder.getMaterialName();
            // The material name needs at least two space-separated words, or parts[1] throws. Only
            // the second word is shown, and it also feeds the dash-code fallback: "Mix a-b-c-d"
            // shows "a-b-c-d".
            String[] parts = message.split(" ");
            tvMaterialName.setText(parts[1]);

            // Any non-null detail list wins, even an empty one, which gives empty text. Only a
            // null list falls back to parsing the second word.
            if(preOrder.getMaterialDetailList() != null) tvDetailMaterialName.setText(getDetailMaterial(preOrder.getMaterialDetailList()));
            else tvDetailMaterialName.setText(getDetailMaterial(parts[1]));

            // getStructure and getModality are dereferenced without checks, so both must be
            // non-null.
            tvStructure.setText(preOrder.getStructure().getName());

            // A frequency of 15 is shown as "@15 min".
            tvFrequency.setText("@"+preOrder.getFrequency()+" min");

            tvModality.setText(preOrder.getModality().getName());

            // Name and phone go on separate lines. A null value is concatenated as the text
            // "null".
            tvContact.setText(preOrder.getContactName()+"\n"+preOrder.getContactPhone());

            tvObservation.setText(preOrder.getObservation());
        }
    }
    //Premium OrderDetail

    public class PremiumOrderDetailHolder extends RecyclerView.ViewHolder {
        /**
         * Same view ids as the basic holder, so the premium layout must define all eleven.
         */
        @BindView(R.id.tv_contractor_and_type_pay) AppCompatTextView tvContractorAndTypePay;
        @BindView(R.id.tv_date) AppCompatTextView tvDate;
        @BindView(R.id.tv_time) AppCompatTextView tvTime;
        @BindView(R.id.tv_volume) AppCompatTextView tvVolume;
        @BindView(R.id.tv_material_name) AppCompatTextView tvMaterialName;
        @BindView(R.id.tv_detail_material_name) AppCompatTextView tvDetailMaterialName;
        @BindView(R.id.tv_structure) AppCompatTextView tvStructure;
        @BindView(R.id.tv_frequency) AppCompatTextView tvFrequency;
        @BindView(R.id.tv_modality) AppCompatTextView tvModality;
        @BindView(R.id.tv_contact) AppCompatTextView tvContact;
        @BindView(R.id.tv_observation) AppCompatTextView tvObservation;

        /**
         * Row holder for VIEW_TYPE_PREMIUM. Its views are filled by ButterKnife.bind here, before
         * any bind call.
         */
        public PremiumOrderDetailHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Follows the same formatting and null rules as BasicOrderDetailHolder.bind field by
         * field; only the date line differs.
         */
        @SuppressLint("SetTextI18n")
        public void bind(PreOrder preOrder){
            String saleMethodText = "-";
            String saleMethod = preOrder.getSaleMethodCode();
            if (saleMethod != null){
                // codes without a known suffix are shown as they are
                saleMethodText = saleMethod;
                // Exact ZCS1 or ZCS2 is checked first, then a last character of '1' or '2';
                // otherwise the raw code stays. An empty code throws at charAt.
                switch (saleMethod){
                    case "ZCS1":
                        saleMethodText = Pacasmayo.getContext().getString(R.string.description_sale_method_1);
                        break;
                    case "ZCS2":
                        saleMethodText = Pacasmayo.getContext().getString(R.string.description_sale_method_2);
                        break;
                    default:
                        switch (saleMethod.charAt(saleMethod.length()-1)){
                            case '1':
                                saleMethodText = Pacasmayo.getContext().getString(R.string.description_sale_method_1);
                                break;
                            case '2':
                                saleMethodText = Pacasmayo.getContext().getString(R.string.description_sale_method_2);
                                break;
                        }
                        break;
                }
            }

            String contractorName = "";
            // Reset on each bind for reused holders. It is hidden below only when neither the
            // contractor nor the sale method is known.
            tvContractorAndTypePay.setVisibility(View.VISIBLE);
            if (preOrder.getContractorName() == null) {
                contractorName = "";
                if (saleMethodText.equals("-")) tvContractorAndTypePay.setVisibility(View.GONE);
            }
            else contractorName = preOrder.getContractorName();
            tvContractorAndTypePay.setText(contractorName +" - Pago " + saleMethodText.toLowerCase());

            // Unlike the basic row, the date goes through CalendarSupport.formatNormalDate, which
            // takes no context.
            tvDate.setText(CalendarSupport.formatNormalDate(preOrder.getDate()));

            String time = "";
            // The time is cut to its first five characters only when both the selection and its
            // start time are present.
            if (preOrder.getStartTimeSelected() != null) {
                if (preOrder.getStartTimeSelected().getStartTime() != null)
                    time = preOrder.getStartTimeSelected().getStartTime().substring(0, 5);
            }
            tvTime.setText(time);

            tvVolume.setText(preOrder.getVolume()+" m³");

            String message = preOrder.getMaterialName();
            String[] parts = message.split(" ");
            // Throws if the material name has no space-separated second word.
            tvMaterialName.setText(parts[1]);

            // A null detail list is the only case that parses the dash code from the second word.
            if(preOrder.getMaterialDetailList() != null) tvDetailMaterialName.setText(getDetailMaterial(preOrder.getMaterialDetailList()));
            else tvDetailMaterialName.setText(getDetailMaterial(parts[1]));

            tvStructure.setText(preOrder.getStructure().getName());

            tvFrequency.setText("@"+preOrder.getFrequency()+" min");

            tvModality.setText(preOrder.getModality().getName());

            // Null name or phone values appear as the text "null".
            tvContact.setText(preOrder.getContactName()+"\n"+preOrder.getContactPhone());

            tvObservation.setText(preOrder.getObservation());
        }
    }
}
