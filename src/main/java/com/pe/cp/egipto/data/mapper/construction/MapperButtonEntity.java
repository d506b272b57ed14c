/*
 * Copies a ButtonEntity into a new ButtonOption field by field. Ids, name, file and icon URLs, the
 * four colors and the stroke width pass through unchanged. The two boxed flags, iconExternal and
 * action, are replaced by false when the entity leaves them null.
 */
package com.pe.cp.egipto.data.mapper.construction;

import com.pe.cp.egipto.data.entity.ButtonEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.construction.ButtonOption;

public class MapperButtonEntity extends Mapper<ButtonEntity, ButtonOption> {

    @Override
    public ButtonEntity reverseMap(ButtonOption buttonOption) {
        return null;
    }

    @Override
    public ButtonOption map(ButtonEntity buttonOptionEntity) {

        ButtonOption button = new ButtonOption();
        button.setButtonId(buttonOptionEntity.getButtonId());
        button.setProductId(buttonOptionEntity.getProductId());
        button.setName(buttonOptionEntity.getName());
        button.setFileUrl(buttonOptionEntity.getFileUrl());
        button.setIconUrl(buttonOptionEntity.getIconUrl());

        // A null iconExternal becomes false, so ButtonOption always receives a definite value from
        // this mapper, while a stored true or false is copied as is.
        if (buttonOptionEntity.getIconExternal() != null) {
            button.setIconExternal(buttonOptionEntity.getIconExternal());
        } else {
            button.setIconExternal(false);
        }

        button.setColorText(buttonOptionEntity.getColorText());
        button.setColorButtonStart(buttonOptionEntity.getColorButtonStart());
        button.setColorButtonEnd(buttonOptionEntity.getColorButtonEnd());
        button.setColorStroke(buttonOptionEntity.getColorStroke());
        button.setStrokeWidth(buttonOptionEntity.getStrokeWidth());

        /*Boolean action*/
        if (buttonOptionEntity.getAction() != null) {
            // The action flag follows the same rule as iconExternal: only a non-null value is
            // copied, and the else branch stores false.
            button.setAction(buttonOptionEntity.getAction());
        } else {
            button.setAction(false);
        }
        return button;
    }
}
