package in.interactive.luckystars.model;

import java.util.ArrayList;

/**
 * One list of choices for the profile form. paramKey names the field (Occupation, Education,
 * Vehicle) and paramValue holds its choices.
 */
public class AdditionalDetailsResponseModel {
    private String paramKey;
    private ArrayList<String> paramValue;

    public String getParamKey() {
        return paramKey;
    }

    public ArrayList<String> getParamValue() {
        return paramValue;
    }
}
