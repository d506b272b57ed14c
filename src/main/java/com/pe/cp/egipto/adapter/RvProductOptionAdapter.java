/*
 * Renders a list of ExpandableOption as sections whose layout and holder are chosen by the
 * option's numeric type: info, video, and small, text or big cards. Info and card sections show a
 * header plus a nested vertical RecyclerView, which is rebuilt with a fresh child adapter over
 * getListInfoOption on every bind. Tapping an info or card header flips the option's expanded
 * flag, reports the whole list to onItemExpandClick and rebinds that row, so the new visibility is
 * drawn. Tapping a video header sends that option's video list to onItemVideoOptionClick. A type
 * code outside the five handled ones is recorded through the crash-reporting helper and then
 * thrown when creating or binding.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.construction.ExpandableOption;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class RvProductOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only codes 1, 3, 4, 5 and 6 are handled. Any other value returned by getTypeOption,
     * including 2, reaches the default branches and throws.
     */
    private final int TYPE_INFO = 1;
    private final int TYPE_VIDEO = 3;
    private final int TYPE_CARD_SMALL = 4;
    private final int TYPE_CARD_TEXT = 5;
    private final int TYPE_CARD_BIG = 6;

    /**
     * Shared by all three card types, which differ only in holder class and nested adapter. The
     * layout must contain cl_option_card, tv_title, iv_arrow, rv_card and v_first_line.
     */
    private int idCard;
    /**
     * Must contain cl_option_video and tv_title.
     */
    private int idVideo;
    /**
     * Must contain cl_option_info, tv_title, iv_arrow, rv_info and v_first_line.
     */
    private int idInfo;
    private ArrayList<ExpandableOption> expandableOptionArrayList;
    private Context context;
    /**
     * Receives expand toggles and video selections, and is also handed to the nested card
     * adapters.
     */
    private SupportInterface.OnItemProductOptionClick callback;

    public RvProductOptionAdapter(Context context, int idInfo, int idVideo, int idCard ,
                                  SupportInterface.OnItemProductOptionClick callback) {
        this.context = context;
        this.idInfo = idInfo;
        this.idVideo = idVideo;
        this.idCard = idCard;
        this.callback = callback;
        this.expandableOptionArrayList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return expandableOptionArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The exception is recorded with the crash-reporting helper before it is thrown, so the
        // failure is both logged and raised.
        if (expandableOptionArrayList == null || expandableOptionArrayList.isEmpty()) {
            IllegalArgumentException exception = new IllegalArgumentException("Invalid getItemViewType");
            com.google.android.gms.cloudmessaging.AppHelpers.crashlyticsWithLog("RvProductOptionAdapter").recordException(exception);
            throw exception;
        }
        // The view type is the option's own type code, so onCreateViewHolder receives the same
        // values as the TYPE_ constants.
        return expandableOptionArrayList.get(position).getTypeOption();
    }

    public void loadItems(ArrayList<ExpandableOption> listOptions){
        // Stored by reference with no change notification. toggling expansion later mutates these
        // same objects.
        this.expandableOptionArrayList = listOptions;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // The casts below rely on the item's type code still being the one reported when this
        // holder was created, since holder and code are matched only by that number.
        var expandableOption = expandableOptionArrayList.get(position);

        switch (expandableOption.getTypeOption()){
            case TYPE_INFO -> {
                var infoVH = (InfoViewHolder) holder;
                infoVH.bind(expandableOption, position);
            }
            case TYPE_VIDEO -> {
                var videoVH = (VideoViewHolder) holder;
                videoVH.bind(expandableOption, position);
            }
            case TYPE_CARD_SMALL -> {
                var cardVH = (CardSmallViewHolder) holder;
                cardVH.bind(expandableOption, position);
            }
            case TYPE_CARD_TEXT -> {
                var cardVH = (CardTextViewHolder) holder;
                cardVH.bind(expandableOption, position);
            }
            case TYPE_CARD_BIG -> {
                var cardVH = (CardBigViewHolder) holder;
                cardVH.bind(expandableOption, position);
            }
            // Reached only for a type code with no holder, which onCreateViewHolder would already
            // have rejected. The exception is recorded, then thrown.
            default -> {
                IllegalArgumentException exception = new IllegalArgumentException("Invalid onBindViewHolder");
                com.google.android.gms.cloudmessaging.AppHelpers.crashlyticsWithLog("RvProductOptionAdapter").recordException(exception);
                throw exception;
            }
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        // initialize the View Holder
        return switch (viewType) {
            // Inflates with the adapter's context rather than the parent's, and always with
            // attachToRoot false, because RecyclerView attaches rows itself.
            case TYPE_VIDEO -> {
                View view = LayoutInflater.from(context).inflate(idVideo, parent, false);
                yield new VideoViewHolder(view);
            }
            case TYPE_INFO -> {
                View view = LayoutInflater.from(context).inflate(idInfo, parent, false);
                yield new InfoViewHolder(view);
            }
            case TYPE_CARD_SMALL -> {
                View view = LayoutInflater.from(context).inflate(idCard, parent, false);
                yield new CardSmallViewHolder(view);
            }
            case TYPE_CARD_TEXT -> {
                View view = LayoutInflater.from(context).inflate(idCard, parent, false);
                yield new CardTextViewHolder(view);
            }
            case TYPE_CARD_BIG -> {
                View view = LayoutInflater.from(context).inflate(idCard, parent, false);
                yield new CardBigViewHolder(view);
            }
            // An unknown type is recorded, then thrown, so no null holder is ever returned.
            default -> {
                IllegalArgumentException exception = new IllegalArgumentException("Invalid onCreateViewHolder");
                com.google.android.gms.cloudmessaging.AppHelpers.crashlyticsWithLog("RvProductOptionAdapter").recordException(exception);
                throw exception;
            }
        };
    }

    /**
     * Info section: a tappable header with title and arrow over a nested list of info rows.
     */
    public class InfoViewHolder extends RecyclerView.ViewHolder {

        private TextView tvOptionTitle;
        private ImageView ivArrow;
        private RecyclerView rvInfo;
        private ConstraintLayout clOptionInfo;
        private View vFirstLine;

        /**
         * Each holder has its own pool, so inner views are reused only across rebinds of this same
         * holder, not shared between sections.
         */
        private RecyclerView.RecycledViewPool viewPool =
                new RecyclerView.RecycledViewPool();

        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);

            //Pointers
            clOptionInfo = itemView.findViewById(R.id.cl_option_info);
            tvOptionTitle = itemView.findViewById(R.id.tv_title);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            rvInfo = itemView.findViewById(R.id.rv_info);
            vFirstLine = itemView.findViewById(R.id.v_first_line);

            // A tap anywhere on the header container toggles this section's expansion.
            clOptionInfo.setOnClickListener(this::onItemClick);
        }

        void onItemClick(View v) {
            selectInfoView(getLayoutPosition());
        }

        public void bind (ExpandableOption expandableOption, int position) {

            // A null title shows as empty text; otherwise DeviceUtil.capitalize formats it.
            String title = (expandableOption.getTitle() != null) ? DeviceUtil.capitalize(expandableOption.getTitle()) : "";
            tvOptionTitle.setText(title);

            // Expanded shows the up chevron, the inner list and the first line. Collapsed uses
            // GONE, so the hidden parts take no space in the row's height.
            if (expandableOption.isExpanded()) {
                ivArrow.setBackgroundResource(R.drawable.ic_chevron_up_gray_24dp);
                rvInfo.setVisibility(View.VISIBLE);
                vFirstLine.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setBackgroundResource(R.drawable.ic_chevron_down_gray_24dp);
                rvInfo.setVisibility(View.GONE);
                vFirstLine.setVisibility(View.GONE);
            }

            //Create layout for the inner RV.
            LinearLayoutManager layoutManager = new LinearLayoutManager(rvInfo.getContext(),
                    RecyclerView.VERTICAL, false);
            // The prefetch count equals the number of nested entries, so 4 entries lets up to 4
            // inner rows be prepared early. getListInfoOption must not be null here.
            layoutManager.setInitialPrefetchItemCount(expandableOption.getListInfoOption().size());

            //Create sub option adapter.
            RvOptionInfoAdapter infoAdapter = new RvOptionInfoAdapter(context, R.layout.item_info);

            //Associate the Layout manager to the RV.
            rvInfo.setLayoutManager(layoutManager);
            // A new layout manager and adapter are attached on every bind, even for a collapsed
            // section, so inner state from a previous bind is discarded.
            rvInfo.setAdapter(infoAdapter);
            infoAdapter.loadItems(expandableOption.getListInfoOption());

            //Saves the Holders.
            rvInfo.setRecycledViewPool(viewPool);

        }

    }

    /**
     * Video section: only a title, with no nested list or arrow; a tap forwards the section's
     * videos instead of expanding.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        private TextView tvOptionTitle;
        private ConstraintLayout clOptionVideo;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            //Pointers
            clOptionVideo = itemView.findViewById(R.id.cl_option_video);
            tvOptionTitle = itemView.findViewById(R.id.tv_title);

            clOptionVideo.setOnClickListener(this::onItemClick);
        }

        void onItemClick(View v) {
            // Uses the current layout position, so a recycled holder reports the row it is showing
            // now.
            RvProductOptionAdapter.this.selectOptionVideo(getLayoutPosition());
        }

        public void bind (ExpandableOption videoSection, int position) {

            String title = (videoSection.getTitle() != null) ? DeviceUtil.capitalize(videoSection.getTitle()) : "";
            tvOptionTitle.setText(title);
        }

    }

    /**
     * Small card section: same expand behaviour as the info section, but the nested list uses
     * RvCardSmallAdapter and passes the callback down so inner card taps reach the same listener.
     */
    public class CardSmallViewHolder extends RecyclerView.ViewHolder {

        private TextView tvOptionTitle;
        private ImageView ivArrow;
        private RecyclerView rvCard;
        private View vFirstLine;
        private ConstraintLayout clOptionCard;

        private RecyclerView.RecycledViewPool viewPool =
                new RecyclerView.RecycledViewPool();

        public CardSmallViewHolder(@NonNull View itemView) {
            super(itemView);

            //Pointers
            clOptionCard = itemView.findViewById(R.id.cl_option_card);
            tvOptionTitle = itemView.findViewById(R.id.tv_title);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            rvCard = itemView.findViewById(R.id.rv_card);
            vFirstLine = itemView.findViewById(R.id.v_first_line);

            clOptionCard.setOnClickListener(this::onItemClick);
        }

        void onItemClick(View v) {
            selectInfoView(getLayoutPosition());
        }

        public void bind (ExpandableOption expandableOption, int position){
            String title = (expandableOption.getTitle() != null) ? DeviceUtil.capitalize(expandableOption.getTitle()) : "";
            tvOptionTitle.setText(title);

            if (expandableOption.isExpanded()) {
                ivArrow.setBackgroundResource(R.drawable.ic_chevron_up_gray_24dp);
                rvCard.setVisibility(View.VISIBLE);
                vFirstLine.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setBackgroundResource(R.drawable.ic_chevron_down_gray_24dp);
                rvCard.setVisibility(View.GONE);
                vFirstLine.setVisibility(View.GONE);
            }

            //Create layout for the inner RV.
            LinearLayoutManager layoutManager = new LinearLayoutManager(rvCard.getContext(),
                    RecyclerView.VERTICAL, false);
            // Card sections also take their nested items and prefetch count from
            // getListInfoOption.
            layoutManager.setInitialPrefetchItemCount(expandableOption.getListInfoOption().size());

            //Create sub option adapter.
            RvCardSmallAdapter cardAdapter = new RvCardSmallAdapter(context, R.layout.item_card_small, callback);

            //Associate the Layout manager to the RV.
            rvCard.setLayoutManager(layoutManager);
            rvCard.setAdapter(cardAdapter);
            cardAdapter.loadItems(expandableOption.getListInfoOption());

            //Saves the Holders.
            rvCard.setRecycledViewPool(viewPool);
        }

    }

    /**
     * Text card section: identical to the small card section except that it nests
     * RvCardTextAdapter with item_card_text.
     */
    public class CardTextViewHolder extends RecyclerView.ViewHolder {

        private TextView tvOptionTitle;
        private ImageView ivArrow;
        private RecyclerView rvCard;
        private View vFirstLine;
        private ConstraintLayout clOptionCard;

        private RecyclerView.RecycledViewPool viewPool =
                new RecyclerView.RecycledViewPool();

        public CardTextViewHolder(@NonNull View itemView) {
            super(itemView);

            //Pointers
            clOptionCard = itemView.findViewById(R.id.cl_option_card);
            tvOptionTitle = itemView.findViewById(R.id.tv_title);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            rvCard = itemView.findViewById(R.id.rv_card);
            vFirstLine = itemView.findViewById(R.id.v_first_line);

            clOptionCard.setOnClickListener(this::onItemClick);
        }

        void onItemClick(View v) {
            selectInfoView(getLayoutPosition());
        }

        public void bind (ExpandableOption expandableOption, int position){
            String title = (expandableOption.getTitle() != null) ? DeviceUtil.capitalize(expandableOption.getTitle()) : "";
            tvOptionTitle.setText(title);

            if (expandableOption.isExpanded()) {
                ivArrow.setBackgroundResource(R.drawable.ic_chevron_up_gray_24dp);
                rvCard.setVisibility(View.VISIBLE);
                vFirstLine.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setBackgroundResource(R.drawable.ic_chevron_down_gray_24dp);
                rvCard.setVisibility(View.GONE);
                vFirstLine.setVisibility(View.GONE);
            }

            //Create layout for the inner RV.
            LinearLayoutManager layoutManager = new LinearLayoutManager(rvCard.getContext(),
                    RecyclerView.VERTICAL, false);
            layoutManager.setInitialPrefetchItemCount(expandableOption.getListInfoOption().size());

            //Create sub option adapter.
            RvCardTextAdapter cardAdapter = new RvCardTextAdapter(context, R.layout.item_card_text, callback);

            //Associate the Layout manager to the RV.
            rvCard.setLayoutManager(layoutManager);
            rvCard.setAdapter(cardAdapter);
            cardAdapter.loadItems(expandableOption.getListInfoOption());

            //Saves the Holders.
            rvCard.setRecycledViewPool(viewPool);
        }

    }

    /**
     * Big card section: identical to the other card sections except that it nests RvCardBigAdapter
     * with item_card_big.
     */
    public class CardBigViewHolder extends RecyclerView.ViewHolder {

        private TextView tvOptionTitle;
        private ImageView ivArrow;
        private RecyclerView rvCard;
        private View vFirstLine;
        private ConstraintLayout clOptionCard;

        private RecyclerView.RecycledViewPool viewPool =
                new RecyclerView.RecycledViewPool();

        public CardBigViewHolder(@NonNull View itemView) {
            super(itemView);

            //Pointers
            clOptionCard = itemView.findViewById(R.id.cl_option_card);
            tvOptionTitle = itemView.findViewById(R.id.tv_title);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            rvCard = itemView.findViewById(R.id.rv_card);
            vFirstLine = itemView.findViewById(R.id.v_first_line);

            clOptionCard.setOnClickListener(this::onItemClick);
        }

        void onItemClick(View v) {
            selectInfoView(getLayoutPosition());
        }

        public void bind (ExpandableOption expandableOption, int position){
            String title = (expandableOption.getTitle() != null) ? DeviceUtil.capitalize(expandableOption.getTitle()) : "";
            tvOptionTitle.setText(title);

            if (expandableOption.isExpanded()) {
                ivArrow.setBackgroundResource(R.drawable.ic_chevron_up_gray_24dp);
                rvCard.setVisibility(View.VISIBLE);
                vFirstLine.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setBackgroundResource(R.drawable.ic_chevron_down_gray_24dp);
                rvCard.setVisibility(View.GONE);
                vFirstLine.setVisibility(View.GONE);
            }

            //Create layout for the inner RV.
            LinearLayoutManager layoutManager = new LinearLayoutManager(rvCard.getContext(),
                    RecyclerView.VERTICAL, false);
            layoutManager.setInitialPrefetchItemCount(expandableOption.getListInfoOption().size());

            //Create sub option adapter.
            RvCardBigAdapter cardAdapter = new RvCardBigAdapter(context, R.layout.item_card_big, callback);

            //Associate the Layout manager to the RV.
            rvCard.setLayoutManager(layoutManager);
            rvCard.setAdapter(cardAdapter);
            cardAdapter.loadItems(expandableOption.getListInfoOption());

            //Saves the Holders.
            rvCard.setRecycledViewPool(viewPool);
        }

    }

    // Toggles the expanded state of the clicked option and notifies the callback
    private void selectInfoView(int pos) {
        // getLayoutPosition returns -1 for a holder that is no longer laid out, and a stale
        // position can exceed the list size. Both cases are ignored here.
        if(pos < 0 || pos >= getItemCount()) return;

        var currentItem = expandableOptionArrayList.get(pos);
        // For example, a collapsed option (false) becomes expanded (true) and the next tap
        // collapses it again.
        currentItem.setExpanded(!currentItem.isExpanded());
        // Receives the whole list after the flip, so the listener sees the new state of every
        // option.
        callback.onItemExpandClick(expandableOptionArrayList);
        // Rebinds only this row; its bind reapplies the arrow and visibility from the flipped
        // flag.
        notifyItemChanged(pos);
    }

    /**
     * Unlike selectInfoView, no state is changed and the row is not redrawn.
     */
    private void selectOptionVideo(int pos){
        if(pos < 0 || pos >= getItemCount()) return;

        var currentItem = expandableOptionArrayList.get(pos);
        callback.onItemVideoOptionClick(currentItem.getListVideos());
    }

}
