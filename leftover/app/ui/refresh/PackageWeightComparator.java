package app.ui.refresh;

import java.util.Comparator;

import stats.PackageWeight;

// Orders entries by weight, largest first.
public final class PackageWeightComparator implements Comparator {
    public static final PackageWeightComparator INSTANCE = new PackageWeightComparator();

    @Override
    public final int compare(Object first, Object second) {
        PackageWeight firstWeight = (PackageWeight) first;
        // Example: weights 3 and 5 compare as 5 against 3, which is positive, so 5 sorts first.
        return Double.compare(((PackageWeight) second).weight, firstWeight.weight);
    }
}
