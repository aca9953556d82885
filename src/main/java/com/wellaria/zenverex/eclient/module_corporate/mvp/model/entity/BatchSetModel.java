package com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity;

/**
 * One entry of the "depart_list" that the batch setting of staff answers with: a department, as
 * DepartModel holds it.
 */
public class BatchSetModel extends DepartModel {
}
