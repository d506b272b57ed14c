package report.files;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A {@link FilenameFilter} that delegates to {@link CrashlyticsReportPersistence}.
 */
public final class ReportFileFilter implements FilenameFilter {
  // Selects which check of CrashlyticsReportPersistence is used.
  public final int mode;

  /**
   * The mode is stored without a range check.
   */
  public ReportFileFilter(int mode) {
    this.mode = mode;
  }

  @Override
  public final boolean accept(File dir, String filename) {
    // Mode 0 selects check a; every other value, negatives included, falls through to check c.
    switch (mode) {
      case 0:
        return CrashlyticsReportPersistence.a(dir, filename);
      default:
        return CrashlyticsReportPersistence.c(dir, filename);
    }
  }
}
