/*
 * Holds a name, an image string and a text string, all set by the constructor and replaceable
 * through setters.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Models;

public class DataModel {

    String name;
    String img;
    String txt;

    public DataModel(String name, String img, String txt) {
        this.name=name;
        this.img=img;
        this.txt = txt;
    }

    public String getName() {
        return name;
    }

    /**
     * The image accessors read and write the img field.
     */
    public String getImage() {
        return img;
    }
    public String getText() {
        return txt;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setImage(String img) {
        this.img = img;
    }

    public void setText(String text) {
        this.txt = text;
    }

}
