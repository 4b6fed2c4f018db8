/*
 * Lists tile map styles. Each constant stores a string equal to its own name, and toString returns
 * that string.
 */
package app.tech.efy.mylibrary.layer;

public enum BaseMapType {
    Road("Road"), Image("Image"), Label("Label"),
    Default("Default"),Rode_Note("Rode_Note"),Image_Note("Image_Note");
    String type;

    BaseMapType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
