package com.pe.cp.egipto.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Example for spanCount 3 and spacing 30: with edges, columns 0–2 get left/right 30/10, 20/20 and
 * 10/30. Without edges they get 0/20, 10/10 and 20/0. Adjacent columns always add up to spacing.
 * spanCount must not be zero, or the division and modulo throw.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration{

    /**
     * estos valores son pasados en grilla layout
     */
    private boolean includeEdge;
    private int spacing;
    private int spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        //para obtener la posicion del item en el list
        int position = parent.getChildAdapterPosition(view);

        //obtener la columna
        int column = position % spanCount;

        //cuando esta activa el borde o padding izquierdo/derecho
        if (includeEdge) {

            //izquierda item
            //Restamos el padding el espacio que le cae a cada item, dividiendo por el número de columna
            outRect.left = spacing - column * spacing / spanCount;

            //derecha item
            //column + 1 determina el spacing o espacio entre cada item derechas o izquierdas, y lo dividimos por el número de columna
            outRect.right = (column + 1) * spacing / spanCount;

            //aqui colocamos un padding top solo en los items de la primera fila, validamos que la posición del item sea
            //menor al número de columna
            if (position < spanCount) {
                // Only the first row gets top space. Every row gets bottom space, so the gap
                // between rows stays spacing.
                outRect.top = spacing;
            }

            //al final colocamos el espacio inferior en cada item
            outRect.bottom = spacing;

        } else {

            //esto se ejecuta cuando no está activo el borde padding
            //izquierda item
            //Multiplicamos el espacio interno que le cae a cada item, dividiendo por el número de columna
            outRect.left = column * spacing / spanCount;

            //derecha item
            //Este deja espacios entre items, dividiendo por la columna del contenedor
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            //aqui colocamos un padding top en cada item fuera de la primera fila, validamos que la posición del item sea
            //mayor o igual al número de columna
            if (position >= spanCount) {
                // Without edges only rows after the first get top space, and no bottom space is
                // set.
                outRect.top = spacing;
            }


        }
    }
}
