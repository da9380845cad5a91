package unnamed;

import com.google.gson.reflect.TypeToken;

import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean;

import java.util.List;

/**
 * pdf文件数据类型
 */
public final class PdfListTypeToken extends TypeToken<List<PdfListBean>> {
}
