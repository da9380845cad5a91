package unnamed;

/**
 * 空标记接口
 */
public interface EmptyMarker {
}
