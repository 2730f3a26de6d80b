package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

/**
 * One row of the contact lists. A row with checkedBox set is a letter header whose name is the
 * letter.
 */
public class SelectUser {
    String name, phone, thumb, email, titile;
    boolean checkedBox;

    public SelectUser() {
    }

    public SelectUser(String name, String phone, String thumb, String email, boolean checkedBox) {
        this.name = name;
        this.phone = phone;
        this.thumb = thumb;
        this.email = email;
        this.checkedBox = checkedBox;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCheckedBox(boolean checkedBox) {
        this.checkedBox = checkedBox;
    }

    /**
     * Two rows are the same contact when both name and phone are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SelectUser)) {
            return false;
        }
        SelectUser other = (SelectUser) o;
        return java.util.Objects.equals(name, other.name) && java.util.Objects.equals(phone, other.phone);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, phone);
    }
}
