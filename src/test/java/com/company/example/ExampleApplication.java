package com.company.example;

import com.company.mdg.entity.Company;

import io.jmix.core.impl.scanning.AnnotationScanMetadataReaderFactory;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;

import java.util.UUID;

import javax.sql.DataSource;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.SharedEntityManagerCreator;
import org.springframework.orm.jpa.vendor.EclipseLinkJpaVendorAdapter;
import org.springframework.transaction.support.TransactionTemplate;

// The example host: the add-ons come in through auto-configuration; no component scan of com.company.
// Each program argument is a company id: stores them in one transaction, then prints every company.
@SpringBootConfiguration
@EnableAutoConfiguration
public class ExampleApplication {

    // Supplied by the Jmix core in a real host.
    @Bean
    public AnnotationScanMetadataReaderFactory metadataReaderFactory() {
        return new AnnotationScanMetadataReaderFactory();
    }

    // Company is already woven: no load-time weaver.
    @Bean
    public LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
        LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
        factory.setDataSource(dataSource);
        factory.setJpaVendorAdapter(new EclipseLinkJpaVendorAdapter());
        // Scanning this package replaces persistence.xml; only the mdg entities are mapped.
        factory.setPackagesToScan("com.company.mdg.entity");
        return factory;
    }

    @Bean
    public JpaTransactionManager transactionManager(EntityManagerFactory entityManagerFactory) {
        // Tests and main run their transactions through this manager.
        return new JpaTransactionManager(entityManagerFactory);
    }

    public static void main(String[] args) {
        // Closing the context shuts the application down after printing.
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args)) {
            // Inside the transaction below it joins that transaction; outside, each call gets a
            // short-lived manager.
            EntityManager entityManager = SharedEntityManagerCreator.createSharedEntityManager(
                    context.getBean(EntityManagerFactory.class));
            new TransactionTemplate(context.getBean(JpaTransactionManager.class)).executeWithoutResult(status -> {
                // With no arguments the transaction is empty and the existing rows still print.
                for (String id : args) {
                    Company company = new Company();
                    // A malformed id throws IllegalArgumentException and rolls back every id of
                    // the run.
                    company.setId(UUID.fromString(id));
                    entityManager.persist(company);
                }
            });
            // Runs after commit, so the new companies are listed.
            entityManager.createQuery("select c from mdg_Company c", Company.class).getResultList()
                    .forEach(System.out::println);
        }
    }
}
