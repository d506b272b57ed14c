/*
 * Binds one competitor taken from an option child into a row of the expandable list. The
 * constructor looks up the five views once, and each call to render copies the competitor's fields
 * into them. Name, company, phone and e-mail go to text views, and the photo value is handed to
 * DeviceUtil together with the image view.
 */
package com.pe.cp.egipto.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.Competitor;
import com.pe.cp.egipto.domain.model.temporal.OptionChild;
import com.pe.cp.egipto.util.DeviceUtil;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

/**
 * One person registered to the event: photo, full name, company, phone and e-mail.
 */
public class CompetitorViewHolder extends ChildViewHolder {

    /**
     * These views are found once in the constructor, so each bind only sets values.
     */
    private final ImageView ivCompetitorPhoto;
    private final TextView tvCompetitorName;
    private final TextView tvCompetitorCompany;
    private final TextView tvCompetitorPhone;
    private final TextView tvCompetitorEmail;

    public CompetitorViewHolder(View itemView) {
        super(itemView);
        ivCompetitorPhoto = itemView.findViewById(R.id.ivCompetitorPhoto);
        tvCompetitorName = itemView.findViewById(R.id.tvCompetitorName);
        tvCompetitorCompany = itemView.findViewById(R.id.tvCompetitorCompany);
        tvCompetitorPhone = itemView.findViewById(R.id.tvCompetitorPhone);
        tvCompetitorEmail = itemView.findViewById(R.id.tvCompetitorEmail);
    }

    /**
     * A child without a competitor leaves the row as it is.
     */
    public void render(OptionChild child) {
        Competitor competitor = child.getCompetitor();
        if (competitor == null) {
            return;
        }
        // Null parts become empty strings, so neither half ever prints as "null". Trimming then
        // drops the joining space. For example, a null first name with surname "X" gives " X",
        // which is shown as "X".
        String name = (competitor.getNombre() != null ? competitor.getNombre() : "") + " "
                + (competitor.getApellidos() != null ? competitor.getApellidos() : "");
        tvCompetitorName.setText(name.trim());
        tvCompetitorCompany.setText(competitor.getEmpresa());
        tvCompetitorPhone.setText(competitor.getTelefono());
        tvCompetitorEmail.setText(competitor.getCorreo());
        // The photo value goes to DeviceUtil exactly as the competitor holds it.
        DeviceUtil.setImageUrl(ivCompetitorPhoto, competitor.getFoto());
    }
}
