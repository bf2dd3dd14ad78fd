/*
 * Three-level tree in which AddressBean holds CityBean children and CityBean holds AreaBean
 * children. Labels, values and child lists are read-only, while each level has its own settable
 * status flag. The tree's shape is therefore supplied from outside, and in use only the flags
 * change.
 */
package com.zenrotec.entities;

import java.util.List;

public class AddressBean {
    private String label;
    private String value;
    private boolean status;
    private List<CityBean> children;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * May be null if no children were filled in; the field's list itself is returned, so changes
     * made through it show in this object.
     */
    public List<CityBean> getChildren() {
        return children;
    }

    /**
     * Static nested class, so it can be created and used without an AddressBean instance.
     */
    public static class CityBean {
        private String label;
        private String value;
        private boolean status;
        private List<AreaBean> children;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        /**
         * Leaf level: it has no children list, and only its status can be set.
         */
        public static class AreaBean {
            private String label;
            private String value;
            private boolean status;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
    }
}
