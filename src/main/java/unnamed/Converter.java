package unnamed;

/**
 * 转化器
 */
public interface Converter {

    /***************************************方法***************************************/

    /**
     * 转化方法
     */
    Object convert(Source source);
}
