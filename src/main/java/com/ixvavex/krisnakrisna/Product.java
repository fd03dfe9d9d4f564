package com.ixvavex.krisnakrisna;

/**
 * One entry of a subject list: a title, the drawable shown beside it and the link to its PDF.
 */
public class Product {
    private int id;
    private String title;
    private int image;
    private String url;

    public Product(int id, String title, int image, String url) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
