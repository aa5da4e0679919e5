// Stand-in for the android.databinding runtime library (not served by any registry): an observable
// double; set() tells the watchers only on a change.
package android.databinding;

public class ObservableDouble extends BaseObservable {

    private double mValue;

    public ObservableDouble() {
    }

    public ObservableDouble(double value) {
        mValue = value;
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
