/*
 * Renders banner cards in a RecyclerView, each with a background image, one or two titles, a
 * paragraph and an optional tap that opens a link. loadItems replaces the whole list and redraws
 * every card, and bind then writes one banner's texts, colors and click behaviour onto a recycled
 * holder, first resetting what an earlier banner may have set. Colors are read from strings in the
 * banner config with Color.parseColor.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.banner.Banner;
import com.pe.cp.egipto.domain.model.banner.Button;
import com.pe.cp.egipto.domain.model.banner.Text;
import com.pe.cp.egipto.util.DeviceUtil;

import java.util.ArrayList;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    private Context context;
    private ArrayList<Banner> bannerList;

    public BannerAdapter(Context context) {
        this.context = context;
        this.bannerList = new ArrayList<>();
    }

    public void loadItems(ArrayList<Banner> bannerList) {
        // Logs the new size at error level before swapping the list; a null list fails on this
        // line.
        Log.e("ADAPTER BANNER", String.valueOf(bannerList.size()));
        this.bannerList = bannerList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = com.google.android.gms.cloudmessaging.AppHelpers.inflate(parent, R.layout.banner_card_product_view, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder bannerViewHolder, int positionIndex) {
        Banner banner = bannerList.get(positionIndex);
        bannerViewHolder.bind(banner, positionIndex);
    }

    private void changeFont(AppCompatTextView appCompatTextView, String font) {
        // A font name "x" loads the asset "fonts/x.ttf" from the context's assets.
        appCompatTextView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + font + ".ttf"));
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clContainer;
        private ImageView ivBackground;
        private AppCompatTextView tvTitle1;
        private AppCompatTextView tvTitle2;
        private AppCompatTextView tvDescription;
        /**
         * Kept so bind can restore the layout's own background after a banner with a background
         * color replaced it on this recycled holder.
         */
        private Drawable defaultTitle2Background;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);

            clContainer = itemView.findViewById(R.id.cl_container);
            ivBackground = itemView.findViewById(R.id.iv_background);
            tvDescription = itemView.findViewById(R.id.tv_description);
            tvTitle1 = itemView.findViewById(R.id.tv_title_1);
            tvTitle2 = itemView.findViewById(R.id.tv_title_2);
            defaultTitle2Background = tvTitle2.getBackground();
        }

        public void bind(Banner banner, int _position) {

            DeviceUtil.setImageUrl(ivBackground, banner.getBackground().getImageUrl().getMobile());

            // The first title is required: an empty title list throws here, and the element is
            // cast to Text.
            Text title1 = (Text) banner.getListTitle().get(0);
            tvTitle1.setText(title1.getText() != null ? title1.getText() : "");
            // parseColor throws on a string it cannot read, so each title and the paragraph need a
            // valid color such as "#FF0000".
            tvTitle1.setTextColor(Color.parseColor(title1.getConfig().getColor().getValue()));

            // Reset first, so a recycled holder shows no leftover second title when this banner
            // has only one.
            tvTitle2.setText("");
            tvTitle2.setBackground(defaultTitle2Background);
            if (banner.getListTitle().size() > 1) {
                Text segundoTitle = (Text) banner.getListTitle().get(1);
                tvTitle2.setText(segundoTitle.getText() != null ? segundoTitle.getText() : "");
                tvTitle2.setTextColor(Color.parseColor(segundoTitle.getConfig().getColor().getValue()));


                String colorBackground = segundoTitle.getConfig().getBackgroundColor().getValue();

                // With a background color the text is padded by one space on each side, so "Sale"
                // shows as " Sale " inside the colored box.
                if (colorBackground != null && !colorBackground.isEmpty()) {
                    tvTitle2.setBackgroundColor(Color.parseColor(colorBackground));
                    tvTitle2.setText(segundoTitle.getText() != null ? " " + segundoTitle.getText() + " " : "");
                }
            }

            Text texto = banner.getParagraph();
            tvDescription.setText(texto.getText() != null ? texto.getText() : "");
            tvDescription.setTextColor(Color.parseColor(texto.getConfig().getColor().getValue()));

            // Cleared first so a recycled card does not keep the link of an earlier banner.
            clContainer.setOnClickListener(null);
            if (banner.getListButtons() != null && !banner.getListButtons().isEmpty()) {

                // Only the first button counts, and only type "E" makes the card tappable; any
                // other type leaves no listener.
                Button button = (Button) banner.getListButtons().get(0);
                String url = button.getUrl();
                if (button.getType().equals("E")) {
                    clContainer.setOnClickListener(v -> launchUrl(url, v));
                }

            }
        }

        void launchUrl(String url, View origin) {
            Uri weblink = Uri.parse(url);
            // ACTION_VIEW lets the system choose an app for the parsed URI, such as a browser for
            // an http link.
            Intent openlink = new Intent(Intent.ACTION_VIEW, weblink);
            context.startActivity(openlink);
        }
    }
}
