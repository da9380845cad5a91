/*
 * Holds three sizes and four maps behind abstract getters, with helpers that read a Size from a
 * map by int key. create() builds the concrete ImageSizeSetImpl from all seven values.
 */
package unnamed;

import android.util.Size;

import java.util.Map;

/**
 * 图片尺寸集合
 */
public abstract class ImageSizeSet {

    /***************************************方法***************************************/

    /**
     * 获取图片尺寸1
     */
    public abstract Size getSize1();

    /**
     * 获取图片尺寸2
     */
    public abstract Size getSize2();

    /**
     * 获取结构模块1
     */
    public abstract Map getMap1();

    /**
     * 获取结构模块2
     */
    public abstract Map getMap2();

    /**
     * 获取图片尺寸3
     */
    public abstract Size getSize3();

    /**
     * 获取结构模块3
     */
    public abstract Map getMap3();

    /**
     * 获取结构模块4
     */
    public abstract Map getMap4();

    /**
     * 获取结构模块1中的尺寸信息
     */
    public Size getSizeFromMap1(int key) {
        // The int key is boxed to Integer, so entries must be keyed by Integer; a missing key
        // gives null and a non-Size value throws ClassCastException. The other three helpers work
        // the same way on their maps.
        return (Size) getMap1().get(key);
    }

    /**
     * 获取结构模块2中的尺寸信息
     */
    public Size getSizeFromMap2(int key) {
        return (Size) getMap2().get(key);
    }

    /**
     * 获取结构模块3中的尺寸信息
     */
    public Size getSizeFromMap3(int key) {
        return (Size) getMap3().get(key);
    }

    /**
     * 获取结构模块4中的尺寸信息
     */
    public Size getSizeFromMap4(int key) {
        return (Size) getMap4().get(key);
    }

    /**
     * 生成自己
     */
    public static ImageSizeSet create(Size size1, Map map1, Size size2, Map map2, Size size3, Map map3, Map map4) {
        return new ImageSizeSetImpl(size1, map1, size2, map2, size3, map3, map4);
    }

}
