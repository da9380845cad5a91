package unnamed;

import cn.velrevia.endeavor.bubble.bubble_bean.AdvertisingEntity;

// TypeToken implementation
public final class AdvertisingEntityType extends TypeToken<AdvertisingEntity> {
}
