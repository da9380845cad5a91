package unnamed;

import com.google.gson.reflect.TypeToken;

import cn.velrevia.endeavor.bubble.bubble_bean.QrListBean;

import java.util.List;

/**
 * Qr码数据类型
 */
public final class QrListTypeToken extends TypeToken<List<QrListBean>> {
}
