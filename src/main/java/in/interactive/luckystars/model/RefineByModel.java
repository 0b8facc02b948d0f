/*
 * Holds a list of refine type names and a list of Refine entries, each with a type, text, value,
 * total and checked flag. The constructor sets both lists to null, so callers must check them
 * before iterating.
 */
package in.interactive.luckystars.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.NullDefaults;

public class RefineByModel {
    public List<String> refineTypes;
    public ArrayList<Refine> refines;

    public RefineByModel() {
        refineTypes = null;
        refines = null;
    }

    public List<String> getRefineTypes() {
        return refineTypes;
    }

    public void setRefineTypes(List<String> refineTypes) {
        this.refineTypes = refineTypes;
    }

    /**
     * Returns the ArrayList field typed as List, while the setter accepts only an ArrayList.
     */
    public List<Refine> getRefines() {
        return refines;
    }

    public void setRefines(ArrayList<Refine> refines) {
        this.refines = refines;
    }

    /**
     * Refine is a non-static inner class, so creating one needs an enclosing RefineByModel
     * instance, as in model.new Refine().
     */
    public class Refine {
        public String refineType , refineText , refineValue;
        public Integer total;
        /**
         * Stays null until setChecked is called, and getChecked returns it through
         * NullDefaults.orFalse rather than directly.
         */
        private Boolean isChecked;

        /**
         * @return If Selected
         */
        public Boolean getChecked() {
            return NullDefaults.orFalse(isChecked);
        }

        public void setChecked(Boolean checked) {
            isChecked = checked;
        }

        public String getRefineType() {
            return refineType;
        }

        public void setRefineType(String refineType) {
            this.refineType = refineType;
        }

        public String getRefineText() {
            return refineText;
        }

        public void setRefineText(String refineText) {
            this.refineText = refineText;
        }

        public String getRefineValue() {
            return refineValue;
        }

        public void setRefineValue(String refineValue) {
            this.refineValue = refineValue;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }
}
