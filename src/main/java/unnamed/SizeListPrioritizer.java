package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * Prioritizes sizes list, putting the selected size first.
 */
public class SizeListPrioritizer {
    public final SizeSelector sizeSelector;

    public SizeListPrioritizer() {
        this(ServiceLocator.get(SizeSelector.class));
    }

    public SizeListPrioritizer(SizeSelector sizeSelector) {
        this.sizeSelector = sizeSelector;
    }

    /**
     * Prioritizes sizes list given request parameters.
     *
     * @param requestParams request parameters
     * @param sizes         input sizes list
     * @return prioritized sizes list
     */
    public List prioritize(SizeRequest.RequestParams requestParams, List sizes) {
        // The field is final, so this local copy only shortens the reads below.
        final SizeSelector sizeSelector = this.sizeSelector;
        // With no selector, or no preferred size, the caller's list is returned unchanged.
        if (sizeSelector == null) {
            return sizes;
        }

        final Size preferredSize = sizeSelector.select(requestParams);
        if (preferredSize == null) {
            return sizes;
        }

        // The preferred size always comes first, even if the input lacks it. Every equal entry is
        // dropped, so [A, B, A] with A preferred gives [A, B].
        final List result = new ArrayList<>();
        result.add(preferredSize);
        for (final Size size : (List<Size>) sizes) {
            if (!size.equals(preferredSize)) {
                result.add(size);
            }
        }

        return result;
    }
}
