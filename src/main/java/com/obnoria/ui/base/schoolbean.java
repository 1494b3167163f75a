package com.obnoria.ui.base;

import java.util.List;

/**
 * The schools of the estate dictionary (/api/Estatedictonary/parse_school), each with its uuid.
 */
public class schoolbean {
    public List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        public String name;
        public String uuid;

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
