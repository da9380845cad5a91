package unnamed;

import java.util.Map;
import java.util.Set;

/** Schema used for maps. */
public class MapSchemaHelper implements MapSchema {

  /**
   * Computes the serialized size of the given object using the given {@link MapEntryCodec}. The
   * field number of the MapEntry should be the given field number.
   */
  public static int computeMapSize(
      int fieldNumber,
      Object mapField,
      Object mapEntryCodec) {
    MapField map = (MapField) mapField;
    MapEntryCodec metadata =
        (MapEntryCodec) mapEntryCodec;

    // An empty map sizes to 0. Otherwise each entry is sized separately with the same field number
    // and the sizes are summed.
    if (map.isEmpty()) {
      return 0;
    }
    int result = 0;
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      result +=
          metadata.computeSize(fieldNumber, entry.getKey(), entry.getValue());
    }
    return result;
  }

  /**
   * Merges the contents of another map field into a first.
   *
   * @param destinationObj the message field we will merge into.
   * @param sourceObj the message field whose data should be merged into {@code destinationObj}
   * @return The new merged message field. This may be a different object than {@code destinationObj}
   *     if it had to be copied to become mutable.
   */
  public static MapField mergeMaps(
      Object destinationObj,
      Object sourceObj) {
    MapField dest = (MapField) destinationObj;
    MapField src = (MapField) sourceObj;
    // An empty source returns dest untouched, even if it is immutable. Otherwise an immutable dest
    // is copied first, so callers must keep the returned field.
    if (src.isEmpty()) {
      return dest;
    } else {
      if (!dest.isMutable()) {
        dest = dest.mutableCopy();
      }
      dest.mergeFrom(src);
      return dest;
    }
  }

  @Override
  public int computeSize(int fieldNumber, Object mapField, Object mapEntryCodec) {
    return computeMapSize(fieldNumber, mapField, mapEntryCodec);
  }

  @Override
  public Object makeImmutable(Object mapField) {
    ((MapField) mapField).makeImmutable();
    return mapField;
  }

  @Override
  public boolean isImmutable(Object mapField) {
    return !((MapField) mapField).isMutable();
  }

  @Override
  public Map toMap(Object mapField) {
    return (MapField) mapField;
  }

  @Override
  public MapEntryCodec.Metadata getMetadata(Object mapEntryCodec) {
    return ((MapEntryCodec) mapEntryCodec).getMetadata();
  }

  @Override
  public Object merge(Object destination, Object source) {
    return mergeMaps(destination, source);
  }

  @Override
  public Object newMapField(Object mapField) {
    // The argument is ignored; every call returns a new, empty, mutable field.
    return MapField.emptyMapField().mutableCopy();
  }

  @Override
  public Map asMap(Object mapField) {
    return (MapField) mapField;
  }
}
