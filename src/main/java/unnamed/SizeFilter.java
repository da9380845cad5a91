/*
 * Chooses candidate sizes: the first FIRST_SIZES list found among the sources, or else the
 * supported sizes. These are then narrowed to the ones the provider's FORMAT_SIZES lists for
 * ImageFormat.PRIVATE.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.util.Pair;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Filtert die Liste der Supported-Resolutions
 */
public abstract class SizeFilter {

  public static List<Size> selectSizes(List<Size> supportedSizes, Size maxSize, ConfigProvider p, Set<SizeSource> sources) {
    List<Size> firstSizes = findFirstList(sources);
    List<Size> sizes = firstSizes == null ? supportedSizes : firstSizes;
    List<Pair<Integer, Size[]>> formatSizes = (List<Pair<Integer, Size[]>>)p.get(SizeKeys.FORMAT_SIZES, null);
    if(formatSizes != null)
      sizes = filterSizesByFormat(sizes, formatSizes, ImageFormat.PRIVATE);
    return sizes;
  }

  public static List<Size> findFirstList(Set<SizeSource> sources) {
    // The set's iteration order decides which source wins when several supply a list; an empty
    // list still counts, since only null is skipped.
    for(SizeSource s : sources) {
      List<Size> l = (List<Size>)s.get(SizeKeys.FIRST_SIZES, null);
      if(l != null)
        return l;
    }
    return null;
  }

  public static List<Size> filterSizesByFormat(List<Size> sizes, List<Pair<Integer, Size[]>> formatSizes, int format) {
    // If no entry matches the format, the filter stays empty and every size is dropped. The first
    // matching entry replaces the filter and stops the search, so later entries for the same
    // format are ignored.
    Set<Size> filter = new HashSet<>();
    for(Pair<Integer, Size[]> config : formatSizes) {
      if(config.first.equals(format)) {
        filter = new HashSet<>(Arrays.asList(config.second));
        break;
      }
    }
    List<Size> filtered = new ArrayList<>();
    for(Size s : sizes) {
      // The output keeps the input order, and Size equality compares width and height.
      if(filter.contains(s))
        filtered.add(s);
    }
    return filtered;
  }
}
