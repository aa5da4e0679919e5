/*
 * Lombok-generated accessors carry the creating user id and note id for one praise.
 */
package com.ralrovel.domain.circle;

import lombok.Data;

@Data
public class PraiseParam {
    private String  createUserId;
    private String  noteId;
}
