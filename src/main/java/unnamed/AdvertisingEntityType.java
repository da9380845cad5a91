package unnamed;

import com.google.gson.reflect.TypeToken;

import cn.velrevia.endeavor.bubble.bubble_bean.AdvertisingEntity;

// TypeToken implementation
public final class AdvertisingEntityType extends TypeToken<AdvertisingEntity> {
}
