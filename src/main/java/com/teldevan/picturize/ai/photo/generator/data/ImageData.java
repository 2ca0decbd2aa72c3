package com.teldevan.picturize.ai.photo.generator.data;

import java.io.Serializable;

/**
 * One example image of the JSON driven grids: feed and home items carry a url and a prompt,
 * headshot templates only a url, avatar templates also the generation parameters sent on to
 * HeadshotProcessing. Serializable because lists of it travel in fragment arguments.
 */
public class ImageData implements Serializable {

    private static final long serialVersionUID = 1L;

    public String imageUrl;
    public String inputImageUrl;
    public String prompt;
    public String styleName;
    public double identitynetStrengthRatio;
    public double adapterStrengthRatio;
    public int numSteps;
    public int seed;

    public ImageData(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ImageData(String imageUrl, String prompt) {
        this.imageUrl = imageUrl;
        this.prompt = prompt;
    }

    public ImageData(String imageUrl, String inputImageUrl, String prompt, String styleName,
                     double identitynetStrengthRatio, double adapterStrengthRatio, int numSteps, int seed) {
        this.imageUrl = imageUrl;
        this.inputImageUrl = inputImageUrl;
        this.prompt = prompt;
        this.styleName = styleName;
        this.identitynetStrengthRatio = identitynetStrengthRatio;
        this.adapterStrengthRatio = adapterStrengthRatio;
        this.numSteps = numSteps;
        this.seed = seed;
    }
}
