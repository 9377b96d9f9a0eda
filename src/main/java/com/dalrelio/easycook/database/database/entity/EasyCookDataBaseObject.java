/*
 * Empty common supertype that bounds BaseDAO's entity type parameter.
 */
package com.dalrelio.easycook.database.database.entity;

public class EasyCookDataBaseObject {
}
