/*
 * Holds an integer width and height; the constructor takes width first, and toString emits a
 * JSON-like block.
 */
package sdk.data;

public class Dimensions {
    public int height;
    public int width;

    public Dimensions(int width, int height) {
        this.height = height;
        this.width = width;
    }

    public String toString() {
        return "{\n\"height\": " + this.height + ",\n \"width\": " + this.width + ",\n" + '}';
    }
}
