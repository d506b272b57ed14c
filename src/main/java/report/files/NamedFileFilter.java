package report.files;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FileFilter;

/**
 * A {@link FileFilter} that delegates to {@link CrashlyticsReportPersistence} with a fixed {@code prefix}.
 */
public final class NamedFileFilter implements FileFilter {
  public final String prefix;

  /**
   * The prefix is stored as given and passed unchanged to every accept call.
   */
  public NamedFileFilter(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public final boolean accept(File dir) {
    return CrashlyticsReportPersistence.b(dir, prefix);
  }
}
