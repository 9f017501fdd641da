/*
 * Receives refresh notifications, either plain or carrying an integer count.
 */
package app.update3;

public interface Updatable {
    void update();
    void updateCount(int count);
}
