/*
 * Plain data holder for a character's name, prof and image, which Firebase fills through the empty
 * constructor and the setters. Only BY_TIME reads time, and it reads the field directly because
 * there is a setter but no getter.
 */
package com.app.mob.moroccohistory.Model;

import java.util.Comparator;

/**
 * A historical character shown beside a category or an event.
 */
public class CharacterMo {
    private String characterName;
    private String characterProf;
    private String characterImg;
    // When it was written, in milliseconds.
    private long time;

    // Oldest first; the screens reverse it so that the newest comes first.
    public static final Comparator<CharacterMo> BY_TIME = new Comparator<CharacterMo>() {
        @Override
        public int compare(CharacterMo a, CharacterMo b) {
            // Example: times 5 and 2 give a positive result, so the time-2 character sorts first;
            // reversing the list then puts time 5 first.
            return Long.compare(a.time, b.time);
        }
    };

    /**
     * Required by DataSnapshot.getValue(CharacterMo.class).
     */
    public CharacterMo() {
    }

    public String getCharacterName() {
        return characterName;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public String getCharacterProf() {
        return characterProf;
    }

    public void setCharacterProf(String characterProf) {
        this.characterProf = characterProf;
    }

    public String getCharacterImg() {
        return characterImg;
    }

    public void setCharacterImg(String characterImg) {
        this.characterImg = characterImg;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
