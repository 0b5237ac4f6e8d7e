// Shrunk name of javax.inject.Provider as the first commit's hand-written Dagger code uses it.
package m.a;

public interface a<T> extends javax.inject.Provider<T> {
}
