package app.stream;

import app.compat.CompatHelpers;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Supplier;

/**
 * Supplies the spliterator over an iterator's items once a stream built on it (CompatHelpers.streamOf)
 * starts.
 */
public final class ItemSpliterator implements Supplier {
    public final Iterator items;

    public ItemSpliterator(Iterator items) {
        this.items = items;
    }

    @Override
    public Spliterator get() {
        return CompatHelpers.toSpliterator(items);
    }
}
