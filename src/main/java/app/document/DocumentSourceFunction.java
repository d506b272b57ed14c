/*
 * Serves as an RxJava mapping step over one LocalDocumentSource, turning either a List or a
 * DocumentWorkWithDateAndTravel into the source's processed result, depending on kind.
 */
package app.document;

import com.pe.cp.egipto.data.net.local.support.DocumentWorkWithDateAndTravel;
import com.pe.cp.egipto.data.repository.document.datasource.LocalDocumentSource;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class DocumentSourceFunction implements Function {
    // Selects which mapping apply() performs.
    public final int kind;
    public final LocalDocumentSource source;

    public DocumentSourceFunction(LocalDocumentSource localDocumentSource, int i) {
        this.kind = i;
        this.source = localDocumentSource;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // kind 0 expects a List. Any other value expects a DocumentWorkWithDateAndTravel, and an
        // input of the other type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                return LocalDocumentSource.processDocumentList(this.source, (List) obj);
            default:
                return LocalDocumentSource.processDocumentWork(this.source, (DocumentWorkWithDateAndTravel) obj);
        }
    }
}
